/*
 * Base class for Swing actions. Guice fills its four protected fields by field injection, so
 * subclasses can use persistence, the descriptor, the object factory and the error handler only on
 * instances that the injector has built or injected.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;
import br.gov.serpro.vepxml.persistencia.IPersistencia;

import com.google.inject.Inject;

import javax.swing.AbstractAction;

public abstract class AcaoAbstrata extends AbstractAction {

	@Inject
	protected IPersistencia persistencia;

	@Inject
	protected DescritorEscrituracao descritor;

	@Inject
	protected FabricaObjetosVep fabricaObjetos;

	@Inject
	protected TratadorExcecao tratadorExcecao;

	public abstract ConfiguracaoTeclaAtalho getConfiguracaoTeclaAtalho();
}
