/*
 * The texts the user sees in the generation flow. Both alerts start with a newline so they can be
 * appended to the confirmation text, and the test expects that combined prompt.
 */
package lanrenor;

public enum Mensagens {

	confirmarGeracao("Confirma a geração da apuração?"),
	alertaIndAtiv("\nAtenção: atividade imobiliária (IND_ATIV 4) com incidência não exclusivamente cumulativa;"
		+ " confira a apuração gerada."),
	alertaAproCred("\nAtenção: apropriação direta de créditos (IND_APRO_CRED 1) com incidência não exclusivamente"
		+ " cumulativa; confira a apuração gerada."),
	sucessoGeracao("Apuração gerada com sucesso.");

	private final String mensagem;

	Mensagens(String mensagem) {
		this.mensagem = mensagem;
	}

	public String getMensagem() {
		return mensagem;
	}
}
