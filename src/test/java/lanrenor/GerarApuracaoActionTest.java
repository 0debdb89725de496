/*
 * Runs the generation action end to end on the event thread, with a Swing timer playing the user:
 * every 100 ms it records the message of each open option-pane dialog and presses OK. The test
 * then checks the dialogs that were shown, first the confirmation with both alerts and then the
 * success message. It also checks the register list the panel shows afterwards.
 */
package lanrenor;

import static org.junit.Assert.assertEquals;

import br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;

import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

import org.junit.Test;

public class GerarApuracaoActionTest {

	@Test
	public void geraApuracaoConfirmada() throws Exception {
		FabricaObjetosVep fabricaObjetos = ExemploApuracao.abrir("stubs/escrituracao.txt");
		List<Object> mensagens = new ArrayList<>();
		// The timer runs on the event thread, which keeps dispatching while the action's modal
		// dialogs are open, so it can read and answer each one. A dialog counts only if its first
		// content component is a JOptionPane.
		Timer timer = new Timer(100, evento -> {
			for (Window janela : Window.getWindows()) {
				if (janela.isShowing() && janela instanceof JDialog dialogo
					&& dialogo.getContentPane().getComponent(0) instanceof JOptionPane opcoes) {
					mensagens.add(opcoes.getMessage());
					// Setting the value closes the dialog as if OK were clicked. For a message
					// dialog, OK is the only choice.
					opcoes.setValue(JOptionPane.OK_OPTION);
				}
			}
		});
		timer.start();
		// invokeAndWait returns only after the action and all its dialogs have finished, so the
		// timer can then be stopped and the results checked.
		SwingUtilities.invokeAndWait(() -> fabricaObjetos.obterInstancia(GerarApuracaoAction.class).actionPerformed(null));
		timer.stop();
		assertEquals(List.of(Mensagens.confirmarGeracao.getMensagem() + Mensagens.alertaIndAtiv.getMensagem()
			+ Mensagens.alertaAproCred.getMensagem(), Mensagens.sucessoGeracao.getMensagem()), mensagens);
		// The expected M210 values are 100000,00 × 1,6500% = 1650,00 and 20000,00 × 0,6500% =
		// 130,00, and M200 holds their sum, 1780,00.
		assertEquals("[|M200|1780,00|, |M210|01|100000,00|100000,00|1,6500|||1650,00|, "
			+ "|M210|51|20000,00|20000,00|0,6500|||130,00|]", ((ModuloApuracao) Servicos.getInstancia()
			.obter(ModuloApuracao.class)).getPainel().getAba().getModelo().toString());
	}
}
