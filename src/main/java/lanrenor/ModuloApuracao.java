/*
 * Holds the injected Painel. Guice builds the whole chain of panel, list and model when the module
 * is obtained from the injector.
 */
package lanrenor;

import com.google.inject.Inject;

public class ModuloApuracao {

	@Inject
	private Painel painel;

	public Painel getPainel() {
		return painel;
	}
}
