// Stand-in for the framework's register, read from a line |REG|v1|v2|...|.
package br.gov.serpro.vepxml.nucleo.entidade;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import lanrenor.ExcecaoRegistro;

public class Registro {

	private final MetadadosRegistro metadados;

	private final Map<String, Campo> campos = new LinkedHashMap<>();

	public Registro(MetadadosRegistro metadados, String linha) {
		this.metadados = metadados;
		String[] valores = linha.split("\\|");
		for (int i = 0; i < metadados.getCampos().size(); i++) {
			Campo campo = new Campo();
			campo.setValor(i + 1 < valores.length ? valores[i + 1] : "");
			campos.put(metadados.getCampos().get(i), campo);
		}
	}

	public MetadadosRegistro getMetadados() {
		return metadados;
	}

	public Campo getCampo(String nome) {
		Campo campo = campos.get(nome);
		if (campo == null) {
			throw new ExcecaoRegistro("Campo inexistente: " + nome);
		}
		return campo;
	}

	@Override
	public String toString() {
		return campos.values().stream().map(Campo::getValor).collect(Collectors.joining("|", "|", "|"));
	}
}
