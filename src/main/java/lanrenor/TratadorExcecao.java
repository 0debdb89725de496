/*
 * Shows only the exception's message, not its type or stack trace, in a modal error dialog with no
 * parent window.
 */
package lanrenor;

import javax.swing.JOptionPane;

public class TratadorExcecao {

	public void tratar(Exception excecao) {
		JOptionPane.showMessageDialog(null, excecao.getMessage(), "Erro", JOptionPane.ERROR_MESSAGE);
	}
}
