/*
 * Makes sure the persistence holds at least one register of the given kind, adding one when there
 * are none. Existing registers are left untouched, so repeated runs add at most one register.
 */
package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.persistencia.AcessoRegistros;
import br.gov.serpro.vepxml.persistencia.IPersistencia;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;

import com.google.inject.Inject;

public class GeradorRegistroFaltante implements GeradorRegistroSimples {

	@Inject
	private IPersistencia persistencia;

	@Override
	public void gerarRegistro(MetadadosRegistro metadadosRegistro) throws ExcecaoAcessoPersistencia {
		AcessoRegistros acesso = persistencia.getAcessoRegistros();
		if (!acesso.obterRegistros(metadadosRegistro).iterator().hasNext()) {
			// Builds the register from a line that holds only its id, for example |M200|, with no
			// field values after it.
			acesso.incluirRegistro(new Registro(metadadosRegistro, "|" + metadadosRegistro.getId() + "|"));
		}
	}
}
