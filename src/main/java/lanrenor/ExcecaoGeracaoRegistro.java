/*
 * A subtype of ExcecaoGeracao that reuses the cause's message and is declared by
 * GeradorRegistros.executar.
 */
package lanrenor;

public class ExcecaoGeracaoRegistro extends ExcecaoGeracao {

	public ExcecaoGeracaoRegistro(Throwable causa) {
		super(causa);
	}
}
