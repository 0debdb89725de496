/*
 * An eager singleton that opens modal JOptionPane dialogs with no parent window, so each dialog
 * blocks its caller until it is closed.
 */
package lanrenor;

import javax.swing.JOptionPane;

public class Dialogos {

	private static final Dialogos INSTANCIA = new Dialogos();

	public static Dialogos getInstancia() {
		return INSTANCIA;
	}

	/**
	 * Returns JOptionPane.OK_OPTION or CANCEL_OPTION, or CLOSED_OPTION when the window is closed.
	 */
	public int confirmar(String mensagem) {
		return JOptionPane.showConfirmDialog(null, mensagem, "Confirmação", JOptionPane.OK_CANCEL_OPTION);
	}

	public void exibirMensagem(String mensagem) {
		JOptionPane.showMessageDialog(null, mensagem);
	}
}
