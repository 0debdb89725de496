/*
 * Swing action that asks the user to confirm the apuração generation and, on OK, runs the
 * generation task under a progress indicator. Before asking, it reads records 0000 and 0110
 * through the persistence layer and appends alert texts to the confirmation message when their
 * field values match. A failure while reading goes to the exception handler, and the confirmation
 * is still shown with any alerts appended before the failure. After a successful run it shows a
 * success message and refreshes the apuração panel's model.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.JOptionPane;

public class GerarApuracaoAction extends AcaoAbstrata {

    @Override
    public ConfiguracaoTeclaAtalho getConfiguracaoTeclaAtalho() {
        // No shortcut key is configured for this action.
        return null;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {

        String msgApuracao = Mensagens.confirmarGeracao.getMensagem();

        try {

            Registro reg0000 = this.persistencia.getAcessoRegistros().obterRegistro(this.descritor
                .getMetadadosRegistro("0000"), new ArrayList<>());
            Registro reg0110 = this.persistencia.getAcessoRegistros().obterRegistro(this.descritor
                .getMetadadosRegistro("0110"), new ArrayList<>());
            
            // The alert is appended when IND_ATIV is "4" and COD_INC_TRIB is anything but "2", for
            // example IND_ATIV "4" with COD_INC_TRIB "1".
            if (reg0000.getCampo("IND_ATIV").getValor().equals("4")
                && (!reg0110.getCampo("COD_INC_TRIB").getValor().equals("2"))) {
                msgApuracao = msgApuracao.concat(Mensagens.alertaIndAtiv.getMensagem());
            }
            
            // This test is independent of the previous one, so both alerts can be appended, in
            // this order.
            if (reg0110.getCampo("IND_APRO_CRED").getValor().equals("1")
                && (!reg0110.getCampo("COD_INC_TRIB").getValor().equals("2"))) {
                msgApuracao = msgApuracao.concat(Mensagens.alertaAproCred.getMensagem());
            }   

        } catch (ExcecaoRegistro excecaoRegistro) {
            excecaoRegistro.printStackTrace();
            this.tratadorExcecao.tratar(excecaoRegistro);
        } catch (ExcecaoAcessoPersistencia excecaoPersistencia) {
            excecaoPersistencia.printStackTrace();
            this.tratadorExcecao.tratar(excecaoPersistencia);
        }

        int opcaoSelecionada = Dialogos.getInstancia().confirmar(msgApuracao);

        if (opcaoSelecionada == JOptionPane.OK_OPTION) {
            try {
                // The key passed here is the same one declared in the progress annotation on
                // GeracaoApuracaoTarefa.gerarApuracao.
                Progresso.executar(GeracaoApuracaoTarefa.CHAVE_AGUARDE_GERAR_APURACAO,
                    new GeracaoApuracaoTarefa(), this.fabricaObjetos);

                Dialogos.getInstancia().exibirMensagem(Mensagens.sucessoGeracao.getMensagem());

                Painel painel =
                    ((ModuloApuracao) Servicos.getInstancia().obter(ModuloApuracao.class))
                        .getPainel();
                // Each link is null-checked, so the refresh is skipped when the panel, its tab or
                // its model does not exist yet.
                if ((painel != null) && (painel.getAba() != null)
                    && (painel.getAba().getModelo() != null)) {
                    painel.getAba().getModelo().atualizar();
                }

            } catch (ExcecaoAcessoPersistencia excecaoPersistencia) {
                excecaoPersistencia.printStackTrace();
                this.tratadorExcecao.tratar(excecaoPersistencia);
            } catch (ExcecaoGeracao excecaoGeracao) {
                this.tratadorExcecao.tratar(excecaoGeracao);
            }
        }
    }
}
