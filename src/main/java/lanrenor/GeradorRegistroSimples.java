/*
 * A generator that is handed a register kind, with the same signature as GeradorRegistroMetadados.
 * GeradorRegistroFaltante implements it to add missing registers.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

public interface GeradorRegistroSimples {

	void gerarRegistro(MetadadosRegistro metadadosRegistro) throws ExcecaoAcessoPersistencia;
}
