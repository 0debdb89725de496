// Stand-in for the framework's register field.
package br.gov.serpro.vepxml.nucleo.entidade;

public class Campo {

	private String valor;

	public String getValor() {
		return valor;
	}

	public void setValor(String valor) {
		this.valor = valor;
	}
}
