// Stand-in for the framework's persistence.
package br.gov.serpro.vepxml.persistencia;

public interface IPersistencia {

	AcessoRegistros getAcessoRegistros();
}
