// Stand-in for the framework's metadata of a register kind.
package br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados;

import java.util.ArrayList;
import java.util.List;

public class MetadadosRegistro {

	private final String id;

	private final List<String> campos;

	private final List<MetadadosGeradorRegistro> geradores = new ArrayList<>();

	public MetadadosRegistro(String id, List<String> campos) {
		this.id = id;
		this.campos = campos;
	}

	public String getId() {
		return id;
	}

	public List<String> getCampos() {
		return campos;
	}

	public List<MetadadosGeradorRegistro> getMetadadosGeradorRegistros() {
		return geradores;
	}
}
