// Stand-in for the framework's register access, holding the registers in memory.
package br.gov.serpro.vepxml.persistencia;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;
import br.gov.serpro.vepxml.persistencia.iterador.IIteradorRegistro;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AcessoRegistros {

	private final List<Registro> registros = new ArrayList<>();

	public Registro obterRegistro(MetadadosRegistro metadados, List<String> chave)
		throws ExcecaoAcessoPersistencia {
		for (Registro registro : obterRegistros(metadados)) {
			if (registro.toString().startsWith("|" + metadados.getId() + "|"
				+ chave.stream().map(valor -> valor + "|").collect(Collectors.joining()))) {
				return registro;
			}
		}
		throw new ExcecaoAcessoPersistencia("Registro ID não encontrado");
	}

	public IIteradorRegistro obterRegistros(MetadadosRegistro metadados) throws ExcecaoAcessoPersistencia {
		List<Registro> lista = registros.stream().filter(registro -> registro.getMetadados() == metadados).toList();
		return lista::iterator;
	}

	public void incluirRegistro(Registro registro) {
		registros.add(registro);
	}
}
