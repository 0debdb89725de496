/*
 * A generator that is handed one existing register at a time, which is how GeradorM210 fills in a
 * calculated field.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

public interface GeradorRegistroIterado {

	void gerarRegistro(Registro registro) throws ExcecaoAcessoPersistencia;
}
