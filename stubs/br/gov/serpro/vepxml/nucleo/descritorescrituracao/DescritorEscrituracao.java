// Stand-in for the framework's layout descriptor, read from a properties file.
package br.gov.serpro.vepxml.nucleo.descritorescrituracao;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.EnumTipoGerador;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosGeradorRegistro;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

public class DescritorEscrituracao {

	private final Map<String, MetadadosRegistro> registros = new TreeMap<>();

	public DescritorEscrituracao(InputStream entrada) throws IOException, ClassNotFoundException {
		Properties propriedades = new Properties();
		propriedades.load(entrada);
		for (String id : propriedades.stringPropertyNames()) {
			String[] partes = propriedades.getProperty(id).split(";");
			MetadadosRegistro metadados = new MetadadosRegistro(id, List.of(partes[0].split(",")));
			for (int i = 1; i < partes.length; i++) {
				String[] gerador = partes[i].split(":");
				metadados.getMetadadosGeradorRegistros().add(new MetadadosGeradorRegistro(
					EnumTipoGerador.valueOf(gerador[0]), Class.forName(gerador[1])));
			}
			registros.put(id, metadados);
		}
	}

	public MetadadosRegistro getMetadadosRegistro(String id) {
		return registros.get(id);
	}

	public Map<String, MetadadosRegistro> getMetadadosRegistros() {
		return registros;
	}
}
