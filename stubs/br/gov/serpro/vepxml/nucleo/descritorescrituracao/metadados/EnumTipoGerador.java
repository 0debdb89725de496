// Stand-in for the framework's kinds of register generator.
package br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados;

public enum EnumTipoGerador {
	GERADOR_REGISTROS_FALTANTES, GERADOR_CALCULO
}
