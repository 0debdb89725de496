package lanrenor;

import br.gov.serpro.comum.progresso.MensagemProgresso;
import br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;

/**
 * Tarefa de geração da apuração, executada com indicação de progresso.
 */
public class GeracaoApuracaoTarefa {

	/** Chave da mensagem de espera da geração da apuração. */
	public static final String CHAVE_AGUARDE_GERAR_APURACAO = "AGUARDE_GERAR_APURACAO";

	/**
	 * Gera a apuração.
	 *
	 * @throws ExcecaoGeracaoRegistro
	 *             em falha na geração dos registros
	 */
	@MensagemProgresso(titulo = "Aguarde...", mensagem = "Gerando Apuração...", chave = CHAVE_AGUARDE_GERAR_APURACAO)
	public static void gerarApuracao(FabricaObjetosVep fabricaObjetos) throws ExcecaoGeracaoRegistro {
	    // The instance comes from the object factory so its injected descriptor and persistence
	    // are filled in. A new instance would leave them null.
	    GeradorRegistros geracaoTipoRegistro = fabricaObjetos
                .obterInstancia(GeracaoRegistrosFaltantes.class);
        // The same factory is passed on because it also builds each register generator.
        geracaoTipoRegistro.executar(fabricaObjetos);
	}
}
