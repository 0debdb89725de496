// Stand-in for the framework's register iterator.
package br.gov.serpro.vepxml.persistencia.iterador;

import br.gov.serpro.vepxml.nucleo.entidade.Registro;

public interface IIteradorRegistro extends Iterable<Registro> {
}
