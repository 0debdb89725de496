// Stand-in for the host program that loads the module.
package lanrenor;

import br.gov.serpro.vepxml.nucleo.descritorescrituracao.DescritorEscrituracao;
import br.gov.serpro.vepxml.nucleo.descritorescrituracao.metadados.MetadadosRegistro;
import br.gov.serpro.vepxml.nucleo.entidade.Registro;
import br.gov.serpro.vepxml.nucleo.fabricaobjetos.ioc.FabricaObjetosVep;
import br.gov.serpro.vepxml.persistencia.AcessoRegistros;

import java.awt.BorderLayout;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JFrame;

public class ExemploApuracao {

	public static FabricaObjetosVep abrir(String arquivo) throws Exception {
		DescritorEscrituracao descritor =
			new DescritorEscrituracao(ExemploApuracao.class.getResourceAsStream("descritor.properties"));
		AcessoRegistros registros = new AcessoRegistros();
		for (String linha : Files.readAllLines(Path.of(arquivo))) {
			for (MetadadosRegistro metadados : descritor.getMetadadosRegistros().values()) {
				if (linha.startsWith("|" + metadados.getId() + "|")) {
					registros.incluirRegistro(new Registro(metadados, linha));
				}
			}
		}
		FabricaObjetosVep fabricaObjetos = new FabricaObjetosVep(descritor, () -> registros);
		ModuloApuracao modulo = fabricaObjetos.obterInstancia(ModuloApuracao.class);
		modulo.getPainel().getAba().getModelo().atualizar();
		Servicos.getInstancia().registrar(ModuloApuracao.class, modulo);
		return fabricaObjetos;
	}

	public static void main(String[] args) throws Exception {
		FabricaObjetosVep fabricaObjetos = abrir(args[0]);
		GerarApuracaoAction acao = fabricaObjetos.obterInstancia(GerarApuracaoAction.class);
		acao.putValue(Action.NAME, "Gerar Apuração");
		JFrame janela = new JFrame("Apuração");
		janela.add(new JButton(acao), BorderLayout.NORTH);
		janela.add(((ModuloApuracao) Servicos.getInstancia().obter(ModuloApuracao.class)).getPainel());
		janela.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		janela.setSize(700, 300);
		janela.setVisible(true);
	}
}
