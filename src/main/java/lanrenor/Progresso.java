/*
 * Runs a task method on a new thread while a modal dialog blocks the caller, then rethrows the
 * task's failure on the caller's thread. The method is chosen by its MensagemProgresso key among
 * the task's public methods. If no method has that key, nothing runs and no error is raised.
 */
package lanrenor;

import br.gov.serpro.comum.progresso.MensagemProgresso;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

/** Executa a tarefa anotada com {@link MensagemProgresso} exibindo a sua mensagem de espera. */
public class Progresso {

	public static void executar(String chave, Object tarefa, Object... parametros) throws ExcecaoGeracao {
		for (Method metodo : tarefa.getClass().getMethods()) {
			MensagemProgresso anotacao = metodo.getAnnotation(MensagemProgresso.class);
			if (anotacao != null && anotacao.chave().equals(chave)) {
				// The dialog is modal, so setVisible(true) below blocks until the worker disposes
				// it. When called on the event thread, Swing keeps dispatching events during the
				// wait.
				JDialog dialogo = new JDialog((Frame) null, anotacao.titulo(), true);
				dialogo.add(new JLabel(anotacao.mensagem(), JLabel.CENTER));
				dialogo.setSize(300, 100);
				// The one-element array lets the worker thread hand back its failure, which is
				// read once setVisible returns.
				Throwable[] falha = new Throwable[1];
				new Thread(() -> {
					try {
						metodo.invoke(tarefa, parametros);
					} catch (Exception e) {
						// Unwraps InvocationTargetException so the task's own exception is
						// reported. Argument and access errors from invoke are kept as they are.
						falha[0] = e instanceof InvocationTargetException ? e.getCause() : e;
					} finally {
						// Disposing in finally, on the event thread, closes the dialog after
						// success or failure alike, which ends the modal wait.
						SwingUtilities.invokeLater(dialogo::dispose);
					}
				}).start();
				dialogo.setVisible(true);
				// ExcecaoGeracao and its subtypes pass through unchanged. Any other recorded
				// failure, including an Error thrown by the task, is wrapped and keeps its
				// message.
				if (falha[0] instanceof ExcecaoGeracao) {
					throw (ExcecaoGeracao) falha[0];
				}
				if (falha[0] != null) {
					throw new ExcecaoGeracao(falha[0]);
				}
				// Stops after the first method with a matching key. If several methods share a
				// key, which one runs is not defined, because getMethods returns them in no fixed
				// order.
				return;
			}
		}
	}
}
