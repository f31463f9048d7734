/*
 * Runs a Servidor on a free port in a daemon thread before each test and drives Janela windows
 * against it, comparing the codes each window reports, in order. Server events reach a window on
 * its Proxy's reader thread, so esperar polls up to 100 times, 50 ms apart, before asserting.
 * Cards are compared by valor and naipe because a window holds deserialized copies of the cards it
 * receives, and Carta equality is object identity. After each test every window is disconnected
 * and disposed.
 */
package interfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import br.ufsc.inf.leobr.servidor.Servidor;

import dominio.Carta;
import dominio.ImagemDaMesa;

import java.awt.Component;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * Two game windows and the stand-in NetGames server in one JVM: conectar, desconectar, iniciar
 * nova partida and a move, each through the window's own AtorJogador.
 */
public class RedeTest {

	/** A game window whose dialogs are answered by the test: it types a name and an address, and keeps each code shown. */
	static class Janela extends InterfaceRoubaMonte {
		private static final long serialVersionUID = 1L;
		String nome, servidor;
		/**
		 * Codes in the order notificarResultado received them.
		 */
		List<Integer> codigos = new ArrayList<Integer>();

		Janela(String aNome, String aServidor) {
			nome = aNome;
			servidor = aServidor;
		}

		public String obterIdJogador() {
			return nome;
		}

		public String obterIdServidor() {
			return servidor;
		}

		public void notificarResultado(int codigo) {
			codigos.add(codigo);
		}
	}

	String endereco;
	List<Janela> janelas = new ArrayList<Janela>();

	@Before
	public void iniciarServidor() throws Exception {
		// Port 0 lets the system pick a free port; getPorta reads which one.
		Servidor servidor = new Servidor(0);
		endereco = "localhost:" + servidor.getPorta();
		Thread thread = new Thread(() -> {
			try {
				servidor.atender();
			} catch (Exception e) {
			}
		});
		// atender never returns, so the thread is a daemon to keep it from holding the JVM open.
		thread.setDaemon(true);
		thread.start();
	}

	@After
	public void fecharJanelas() {
		for (Janela janela : janelas) {
			janela.desconectar();
			janela.dispose();
		}
	}

	Janela janela(String nome, String servidor) {
		Janela janela = new Janela(nome, servidor);
		janelas.add(janela);
		return janela;
	}

	static void esperar(BooleanSupplier condicao) throws InterruptedException {
		for (int i = 0; i < 100 && !condicao.getAsBoolean(); i++)
			Thread.sleep(50);
		// Checked once more so that a timeout fails here.
		assertTrue(condicao.getAsBoolean());
	}

	static String nome(Carta carta) {
		return carta.getValor() + carta.getNaipe();
	}

	@Test
	public void conectarAoServidor() throws Exception {
		Janela ana = janela("Ana", endereco);
		ana.conectar();
		ana.conectar();
		int portaFechada;
		// The socket is closed at once, so nothing listens on that port and Bia's conectar reports
		// code 2.
		try (ServerSocket socket = new ServerSocket(0)) {
			portaFechada = socket.getLocalPort();
		}
		Janela semServidor = janela("Bia", "localhost:" + portaFechada);
		semServidor.conectar();

		// A second conectar on a connected window reports 1.
		assertEquals(List.of(0, 1), ana.codigos);
		assertEquals(List.of(2), semServidor.codigos);
	}

	@Test
	public void desconectarDoServidor() {
		Janela ana = janela("Ana", endereco);
		ana.conectar();
		ana.desconectar();
		ana.desconectar();

		// conectar gives 0, the first desconectar 3 and the second 4.
		assertEquals(List.of(0, 3, 4), ana.codigos);
	}

	/** Connects Ana and Bia, and Ana starts a match; Ana deals, Bia plays first. */
	Janela[] iniciarPartida() throws Exception {
		Janela ana = janela("Ana", endereco), bia = janela("Bia", endereco);
		// Before connecting, iniciarPartida reports 7; after both connect it reports 6, and Ana,
		// who asked, gets position 1.
		ana.iniciarPartida();
		ana.conectar();
		bia.conectar();
		ana.iniciarPartida();
		assertEquals(List.of(7, 0, 6), ana.codigos);
		esperar(() -> bia.estado.getJogadorA(1) != null && bia.estado.getNomeJogadorB().equals("Ana"));
		return new Janela[] { ana, bia };
	}

	@Test
	public void iniciarPartidaMostraOJogoDistribuidoNasDuasJanelas() throws Exception {
		Janela[] janelas = iniciarPartida();
		esperar(() -> mostraOJogoDistribuido(janelas[0]) && mostraOJogoDistribuido(janelas[1]));
		ImagemDaMesa ana = janelas[0].estado, bia = janelas[1].estado;

		assertEquals("Bia", ana.getNomeJogadorB());
		for (int i = 1; i <= 4; i++) {
			// Each window's own slot i matches the other window's opponent slot i, both ways.
			assertEquals(nome(ana.getJogadorA(i)), nome(bia.getJogadorB(i)));
			assertEquals(nome(bia.getJogadorA(i)), nome(ana.getJogadorB(i)));
		}
		assertEquals(0, ana.getTamanhoMonteA() + ana.getTamanhoMonteB() + bia.getTamanhoMonteA() + bia.getTamanhoMonteB());
		assertEquals(null, ana.getMesa(1));
		assertTrue(ana.haCartasBaralho() && bia.haCartasBaralho());
	}

	/** On screen: both pile counts at 0, four faces in the bottom row, backs for the other hand and the deck, empty piles and table. */
	static boolean mostraOJogoDistribuido(Janela janela) {
		// Counts over all labels: 2 pile texts, 5 backs and 16 empty images; the fourth icon in
		// component order must be the image of the fourth card of the hand.
		List<String> imagens = new ArrayList<String>(), textos = new ArrayList<String>();
		for (Component componente : janela.getContentPane().getComponents()) {
			textos.add(((JLabel) componente).getText());
			ImageIcon icone = (ImageIcon) ((JLabel) componente).getIcon();
			if (icone != null)
				imagens.add(icone.getDescription());
		}
		return Collections.frequency(textos, "Quantidade no Monte : 0") == 2
				&& Collections.frequency(imagens, "imagens/verso.png") == 5
				&& Collections.frequency(imagens, "imagens/vazio.png") == 16
				&& imagens.get(3).equals(janela.obterImagemCarta(nome(janela.estado.getJogadorA(4))));
	}

	@Test
	public void lanceChegaAOutraJanela() throws Exception {
		Janela[] janelas = iniciarPartida();
		Janela ana = janelas[0], bia = janelas[1];
		ana.codigos.clear();
		// Read before the play, since slot 1 of Bia's hand changes once she plays.
		Carta jogada = bia.estado.getJogadorA(1);

		// Bia plays first, so Ana's first try reports 8; Bia's play reports 10, and once it
		// reaches Ana, her play reports 10.
		ana.procederLance(1);
		bia.procederLance(1);
		esperar(() -> ana.estado.getMesa(1) != null);
		Carta naMesa = ana.estado.getMesa(1);
		ana.procederLance(1);

		assertEquals(nome(jogada), nome(naMesa));
		assertEquals(List.of(8, 10), ana.codigos);
		assertEquals(List.of(0, 10), bia.codigos);
	}
}
