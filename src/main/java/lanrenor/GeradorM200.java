/*
 * Sums VL_CONT_APUR over every M210 register and writes the total into VL_TOT_CONT_NC_PER of the
 * M200 register that obterRegistro returns with an empty key. It reads the M210 values as they are
 * stored, so the total includes the calculated amounts only if GeradorM210 has already run. Number
 * parsing and formatting come from GeradorM210's helpers.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.persistencia.AcessoRegistros;
import br.gov.serpro.vepxml.persistencia.IPersistencia;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

import com.google.inject.Inject;

import java.math.BigDecimal;
import java.util.List;

public class GeradorM200 implements GeradorRegistroMetadados {

	@Inject
	private DescritorEscrituracao descritor;

	@Inject
	private IPersistencia persistencia;

	@Override
	public void gerarRegistro(MetadadosRegistro metadadosRegistro) throws ExcecaoAcessoPersistencia {
		AcessoRegistros acesso = persistencia.getAcessoRegistros();
		BigDecimal total = BigDecimal.ZERO;
		// An empty M210 field counts as zero. With no M210 registers the total stays 0 and is
		// written as 0,00.
		for (Registro m210 : acesso.obterRegistros(descritor.getMetadadosRegistro("M210"))) {
			total = total.add(GeradorM210.lerValor(m210.getCampo("VL_CONT_APUR")));
		}
		// With M210 values 1650,00 and 130,00, the field becomes 1780,00.
		GeradorM210.escreverValor(acesso.obterRegistro(metadadosRegistro, List.of()).getCampo("VL_TOT_CONT_NC_PER"), total);
	}
}
