/*
 * Shows the generated registers in Swing: a scroll pane wraps a JList whose model Guice builds
 * with the descriptor and the persistence. The list stays empty until Modelo.atualizar is called.
 * The getters reach the model by casting the viewport view back to Aba and the list model back to
 * Modelo.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.persistencia.IPersistencia;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

import com.google.inject.Inject;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;

/** Painel do módulo, listando os registros gerados da escrituração. */
public class Painel extends JScrollPane {

	@Inject
	public Painel(Aba aba) {
		super(aba);
	}

	public Aba getAba() {
		// The cast holds only while the viewport still shows the Aba passed to the constructor. If
		// another view is set, it throws ClassCastException.
		return (Aba) getViewport().getView();
	}

	public static class Aba extends JList<String> {

		@Inject
		public Aba(Modelo modelo) {
			super(modelo);
		}

		public Modelo getModelo() {
			return (Modelo) getModel();
		}
	}

	public static class Modelo extends DefaultListModel<String> {

		@Inject
		private DescritorEscrituracao descritor;

		@Inject
		private IPersistencia persistencia;

		/**
		 * Clears the list, then adds as text every register whose kind has at least one generator.
		 * Kinds come in the order of the descriptor's map and registers in the order the
		 * persistence returns them. If a failure happens partway, the list keeps only what was
		 * added before it.
		 */
		public void atualizar() throws ExcecaoAcessoPersistencia {
			clear();
			for (MetadadosRegistro metadados : descritor.getMetadadosRegistros().values()) {
				if (!metadados.getMetadadosGeradorRegistros().isEmpty()) {
					for (Registro registro : persistencia.getAcessoRegistros().obterRegistros(metadados)) {
						addElement(registro.toString());
					}
				}
			}
		}
	}
}
