package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.EnumTipoGerador;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosGeradorRegistro;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;
import br.gov.serpro.vepxml.persistencia.IPersistencia;
import br.gov.serpro.vepxml.persistencia.excecao.ExcecaoAcessoPersistencia;
import br.gov.serpro.vepxml.persistencia.iterador.IIteradorRegistro;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Gerador de registros faltantes do arquivo.
 */
public class GeracaoRegistrosFaltantes implements GeradorRegistros {

    /**
     * Instância do descritor de Escrituração do arquivo.
     */
    @Inject
    protected DescritorEscrituracao descritorEscrituracao;

    /**
     * Instância de persistência.
     */
    @Inject
    protected IPersistencia persistencia;

    @Override
    public void executar(FabricaObjetosVep fabricaObjetos) throws ExcecaoGeracaoRegistro {

        // Registers are processed in list order, so generators run in the sequence below.
        List<String> listaIdRegistros = new ArrayList<String>();

        // 1. Executa apenas os geradores do tipo GERADOR_REGISTROS_FALTANTES.
        listaIdRegistros.add("M100");
        // First pass: only GERADOR_REGISTROS_FALTANTES generators, which create the missing
        // registers before other generators read them.
        listaIdRegistros.add("M105");
        listaIdRegistros.add("M500");
        listaIdRegistros.add("M505");
        listaIdRegistros.add("M210");
        listaIdRegistros.add("M610");
        listaIdRegistros.add("M211");
        listaIdRegistros.add("M611");
        listaIdRegistros.add("M400");
        listaIdRegistros.add("M800");

        this.gerarRegistros(fabricaObjetos, listaIdRegistros,
            EnumTipoGerador.GERADOR_REGISTROS_FALTANTES, true);

        // 2. Executa os geradores de todos os demais tipos.
        listaIdRegistros = new ArrayList<String>();

        // This order matters. M211/M611 come first, then M210/M610, M200/M600, and so on. M200 and
        // M600 are listed twice, so their generators run twice in this pass.
        listaIdRegistros.add("M211");
        listaIdRegistros.add("M611");
        listaIdRegistros.add("M210");
        listaIdRegistros.add("M610");
        listaIdRegistros.add("M200");
        listaIdRegistros.add("M600");
        listaIdRegistros.add("M105");
        listaIdRegistros.add("M505");
        listaIdRegistros.add("M100");
        listaIdRegistros.add("M500");
        listaIdRegistros.add("M200");
        listaIdRegistros.add("M600");
        listaIdRegistros.add("M400");
        listaIdRegistros.add("M800");
        listaIdRegistros.add("M410");
        // P200 is handled only in this pass.
        listaIdRegistros.add("P200");

        this.gerarRegistros(fabricaObjetos, listaIdRegistros,
            EnumTipoGerador.GERADOR_REGISTROS_FALTANTES, false);
    }

    /**
     * Executa os geradores dos registros informados: com executar verdadeiro, apenas os do
     * tipo informado; caso contrário, todos os de tipo diferente.
     *
     * @param fabricaObjetos fábrica usada para instanciar os geradores.
     * @param listaIdRegistros identificadores dos registros.
     * @param tipo tipo de gerador usado no filtro.
     * @param executar indica se o filtro seleciona o tipo informado ou os demais.
     * @throws ExcecaoGeracaoRegistro em falha na geração.
     */
    private void gerarRegistros(FabricaObjetosVep fabricaObjetos, List<String> listaIdRegistros,
        EnumTipoGerador tipo, Boolean executar) throws ExcecaoGeracaoRegistro {

        // An identifier without metadata in the descriptor is skipped with no error.
        for (String idReg : listaIdRegistros) {

            MetadadosRegistro metadadosRegistro = this.descritorEscrituracao
                .getMetadadosRegistro(idReg);

            if (metadadosRegistro != null) {

                List<MetadadosGeradorRegistro> geradores = metadadosRegistro
                    .getMetadadosGeradorRegistros();

                for (MetadadosGeradorRegistro metadadosGeradorRegistro : geradores) {

                    // Selects matching types when executar is true and every other type when it is
                    // false. No generator runs in both passes.
                    if ((executar
                        && (metadadosGeradorRegistro.getTipo() == tipo))
                        || (!executar
                        && (metadadosGeradorRegistro.getTipo() != tipo))) {

                        gerarRegistro(fabricaObjetos, metadadosRegistro,
                            metadadosGeradorRegistro);
                    }
                }
            }
        }
    }

    /**
     * Instancia o gerador descrito e o executa conforme o seu tipo.
     *
     * @param fabricaObjetos fábrica usada para instanciar o gerador.
     * @param metadadosRegistro metadados do registro a gerar.
     * @param metadadosGeradorRegistro metadados do gerador.
     * @throws ExcecaoGeracaoRegistro em falha de acesso à persistência.
     */
    private void gerarRegistro(FabricaObjetosVep fabricaObjetos,
        MetadadosRegistro metadadosRegistro, MetadadosGeradorRegistro metadadosGeradorRegistro)
        throws ExcecaoGeracaoRegistro {

        // The instance's interface decides how it is invoked. An object matching none of the three
        // types is ignored.
        Object instanciaGerador = fabricaObjetos.criarGerador(metadadosGeradorRegistro);

        try {
            if (instanciaGerador instanceof GeradorRegistroSimples) {
                GeradorRegistroSimples gerador = (GeradorRegistroSimples) instanciaGerador;
                gerador.gerarRegistro(metadadosRegistro);
            } else if (instanciaGerador instanceof GeradorRegistroIterado) {
                GeradorRegistroIterado gerador = (GeradorRegistroIterado) instanciaGerador;

                // An iterated generator is called once per stored register. If there are no
                // registers, it is not called.
                IIteradorRegistro registros =
                    this.persistencia.getAcessoRegistros().obterRegistros(metadadosRegistro);
                for (Registro registro : registros) {
                    gerador.gerarRegistro(registro);
                }
            } else if (instanciaGerador instanceof GeradorRegistroMetadados) {
                GeradorRegistroMetadados gerador = (GeradorRegistroMetadados) instanciaGerador;
                gerador.gerarRegistro(metadadosRegistro);
            }
        } catch (ExcecaoAcessoPersistencia e) {
            // Persistence failures are wrapped so callers only need to handle
            // ExcecaoGeracaoRegistro.
            throw new ExcecaoGeracaoRegistro(e);
        }
    }
}
