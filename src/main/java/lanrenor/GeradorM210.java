/*
 * Fills VL_CONT_APUR of each M210 register with VL_BC_CONT times ALIQ_PIS divided by 100. It also
 * holds the comma-decimal read and write helpers that GeradorM200 shares.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.entidade.Campo;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class GeradorM210 implements GeradorRegistroIterado {

	@Override
	public void gerarRegistro(Registro registro) {
		// movePointLeft(2) treats the rate as a percentage: 100000,00 × 1,6500 = 165000,000000,
		// which shifts to 1650,00000000 and is written as 1650,00.
		escreverValor(registro.getCampo("VL_CONT_APUR"),
			lerValor(registro.getCampo("VL_BC_CONT")).multiply(lerValor(registro.getCampo("ALIQ_PIS"))).movePointLeft(2));
	}

	static BigDecimal lerValor(Campo campo) {
		// Empty text reads as zero. Text with a dot thousands separator, such as 1.000,00, becomes
		// 1.000.00 and makes the BigDecimal constructor throw NumberFormatException.
		return campo.getValor().isEmpty() ? BigDecimal.ZERO : new BigDecimal(campo.getValor().replace(',', '.'));
	}

	static void escreverValor(Campo campo, BigDecimal valor) {
		// Rounds half up to two decimals, so 129,995 becomes 130,00, and toPlainString keeps the
		// result out of exponent notation.
		campo.setValor(valor.setScale(2, RoundingMode.HALF_UP).toPlainString().replace('.', ','));
	}
}
