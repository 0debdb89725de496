// Stand-in for the framework's metadata of a register generator.
package br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados;

public class MetadadosGeradorRegistro {

	private final EnumTipoGerador tipo;

	private final Class<?> classe;

	public MetadadosGeradorRegistro(EnumTipoGerador tipo, Class<?> classe) {
		this.tipo = tipo;
		this.classe = classe;
	}

	public EnumTipoGerador getTipo() {
		return tipo;
	}

	public Class<?> getClasse() {
		return classe;
	}
}
