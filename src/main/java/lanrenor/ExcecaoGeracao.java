/*
 * A checked exception that copies its cause's message, so a null cause throws
 * NullPointerException.
 */
package lanrenor;

public class ExcecaoGeracao extends Exception {

	public ExcecaoGeracao(Throwable causa) {
		super(causa.getMessage(), causa);
	}
}
