/*
 * An unchecked exception holding only a message, which Registro.getCampo throws for an unknown
 * field name.
 */
package lanrenor;

public class ExcecaoRegistro extends RuntimeException {

	public ExcecaoRegistro(String mensagem) {
		super(mensagem);
	}
}
