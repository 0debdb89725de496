// Stand-in for the framework's object factory, over a Guice injector.
package br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosGeradorRegistro;
import br.gov.serpro.vepxml.persistencia.IPersistencia;

import com.google.inject.Guice;
import com.google.inject.Injector;

public class FabricaObjetosVep {

	private final Injector injetor;

	public FabricaObjetosVep(DescritorEscrituracao descritor, IPersistencia persistencia) {
		injetor = Guice.createInjector(binder -> {
			binder.bind(DescritorEscrituracao.class).toInstance(descritor);
			binder.bind(IPersistencia.class).toInstance(persistencia);
			binder.bind(FabricaObjetosVep.class).toInstance(this);
		});
	}

	public <T> T obterInstancia(Class<T> classe) {
		return injetor.getInstance(classe);
	}

	public Object criarGerador(MetadadosGeradorRegistro metadados) {
		return injetor.getInstance(metadados.getClasse());
	}
}
