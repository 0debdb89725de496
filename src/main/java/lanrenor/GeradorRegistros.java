/*
 * Runs with the object factory and reports failure only through the checked
 * ExcecaoGeracaoRegistro.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;

public interface GeradorRegistros {

	void executar(FabricaObjetosVep fabricaObjetos) throws ExcecaoGeracaoRegistro;
}
