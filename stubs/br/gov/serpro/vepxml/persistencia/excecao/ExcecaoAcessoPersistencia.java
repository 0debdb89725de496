// Stand-in for the framework's persistence access failure.
package br.gov.serpro.vepxml.persistencia.excecao;

public class ExcecaoAcessoPersistencia extends Exception {

	public ExcecaoAcessoPersistencia(String mensagem) {
		super(mensagem);
	}
}
