/*
 * Tests Mesa by setting hands, piles, table cards and the deck by hand, then calling procederLance
 * or receberJogada and checking what the call returned and where each card ended up. Carta does
 * not override equals, so assertEquals on Vectors compares the very Carta objects each test made,
 * in order. preparar gives every test a fresh Mesa with Ana as jogador1 and Bia as jogador2, over
 * an AtorJogador that draws nothing.
 */
package dominio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import interfaceGrafica.AtorJogador;

import java.util.Arrays;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules, the turn and the deal of Mesa, and the image that ImagemDaMesa takes of it.
 */
public class MesaTest {

	Mesa mesa;
	Jogador ana, bia;

	@Before
	public void preparar() {
		// No window: the redraw that receberJogada asks for is left out.
		mesa = new Mesa(new AtorJogador(null) {
			public void atualiza() {
			}
		});
		// esvaziar runs before criarJogador, and the tests then take jogador1 as Ana, the player
		// created first.
		mesa.esvaziar();
		mesa.criarJogador("Ana");
		mesa.criarJogador("Bia");
		ana = mesa.jogador1;
		bia = mesa.jogador2;
	}

	static Vector<Carta> cartas(Carta... asCartas) {
		return new Vector<Carta>(Arrays.asList(asCartas));
	}

	/**
	 * Copies the first quantas cards of a new Baralho into a Vector; a quantas above the size of
	 * the list from pegaCartas makes subList throw.
	 */
	static Vector<Carta> baralho(int quantas) {
		return new Vector<Carta>(new Baralho().pegaCartas().subList(0, quantas));
	}

	/**
	 * Ana's 7 matches topo, the last card given to Bia's pile, so Bia's whole pile moves to Ana in
	 * its order with the 7 on top; the 7 on the table stays, so taking the pile comes before a
	 * table match.
	 */
	@Test
	public void cartaDoMesmoValorDoTopoDoMonteAdversarioRoubaOMonte() {
		Carta sete = new Carta("7", "paus"), topo = new Carta("7", "copas"), base = new Carta("5", "ouro");
		bia.recebeMonte(cartas(base, topo));
		ana.recebeMao(cartas(sete));
		mesa.cartasMesa.add(new Carta("7", "espada"));
		// Without habilitar it is not Ana's turn, and procederLance returns 8 with nothing moved,
		// as foraDaVezNadaMuda shows.
		ana.habilitar();

		assertEquals(10, mesa.procederLance(1));
		assertEquals(cartas(base, topo, sete), ana.pegaMonte());
		assertEquals(0, bia.quantasCartasMonte());
		assertEquals(0, ana.pegaMao().size());
		assertEquals(1, mesa.cartasMesa.size());
	}

	/**
	 * Bia's top card is a 4, so only the table king is taken, placed after the played king; the 2
	 * and Ana's 3 stay.
	 */
	@Test
	public void cartaDoMesmoValorNaMesaEhCapturada() {
		Carta rei = new Carta("K", "copas"), reiMesa = new Carta("K", "espada"), dois = new Carta("2", "paus");
		bia.recebeMonte(cartas(new Carta("4", "ouro")));
		ana.recebeMao(cartas(rei, new Carta("3", "ouro")));
		mesa.cartasMesa.addAll(cartas(dois, reiMesa));
		ana.habilitar();

		assertEquals(10, mesa.procederLance(1));
		assertEquals(cartas(rei, reiMesa), ana.pegaMonte());
		assertEquals(cartas(dois), mesa.cartasMesa);
		assertEquals(1, ana.pegaMao().size());
		assertEquals(1, bia.quantasCartasMonte());
	}

	@Test
	public void semCartaIgualACartaDoSlotVaiParaAMesaEAVezPassa() {
		Carta dama = new Carta("Q", "paus"), dois = new Carta("2", "paus");
		ana.recebeMao(cartas(new Carta("A", "copas"), new Carta("2", "copas"), new Carta("3", "copas"), dama));
		mesa.cartasMesa.add(dois);
		ana.habilitar();

		// Slots count from 1, so slot 4 is the queen; with no queen on the table or on a pile it
		// is put after the 2.
		assertEquals(10, mesa.procederLance(4));
		assertEquals(cartas(dois, dama), mesa.cartasMesa);
		assertEquals(3, ana.pegaMao().size());
		assertEquals(0, ana.quantasCartasMonte());
		assertFalse(ana.informarDaVez());
	}

	@Test
	public void foraDaVezNadaMuda() {
		Carta as = new Carta("A", "copas");
		ana.recebeMao(cartas(as));

		assertEquals(8, mesa.procederLance(1));
		assertEquals(cartas(as), ana.pegaMao());
		assertTrue(mesa.cartasMesa.isEmpty());
	}

	@Test
	public void jogadaRecebidaTrocaOsLadosEDaAVezSemDistribuir() {
		Carta deAna = new Carta("A", "copas"), deBia = new Carta("9", "ouro");
		ana.recebeMao(cartas(deAna));
		bia.recebeMao(cartas(deBia));
		mesa.baralhoMesa.recebeCartas(baralho(12));

		// The Mesa receives its own lance: the hands come back swapped, and because no hand is
		// empty the 12 cards of the deck stay.
		mesa.receberJogada(mesa.informarLance());

		assertEquals(cartas(deBia), mesa.jogador1.pegaMao());
		assertEquals(cartas(deAna), mesa.jogador2.pegaMao());
		assertEquals(12, mesa.baralhoMesa.quantidadeCartas());
		assertTrue(mesa.jogador1.informarDaVez());
	}

	@Test
	public void maosVaziasRecebemNovaDistribuicaoAteOBaralhoAcabar() {
		mesa.baralhoMesa.recebeCartas(baralho(12));
		// Both hands are empty, so 5 cards each are dealt from the 12, leaving 2.
		mesa.receberJogada(mesa.informarLance());
		assertEquals(5, mesa.jogador1.pegaMao().size());
		assertEquals(5, mesa.jogador2.pegaMao().size());
		assertEquals(2, mesa.baralhoMesa.quantidadeCartas());
		assertTrue(mesa.jogador1.informarDaVez());

		// The last deal gives out the two cards that are left.
		mesa.jogador1.recebeMao(cartas());
		mesa.jogador2.recebeMao(cartas());
		mesa.receberJogada(mesa.informarLance());
		assertEquals(1, mesa.jogador1.pegaMao().size());
		assertEquals(1, mesa.jogador2.pegaMao().size());
		assertFalse(mesa.baralhoMesa.verificarCartasNoBaralho());
	}

	/**
	 * haCartasBaralho is true although this test gave the deck nothing, so preparar leaves a deck
	 * with cards; a pile shows its last card, and slots past the cards read null.
	 */
	@Test
	public void imagemMostraCadaCartaEmSeuSlotEVazioOndeNaoHaCarta() {
		Carta primeira = new Carta("J", "ouro"), segunda = new Carta("6", "paus");
		Carta base = new Carta("8", "copas"), topo = new Carta("10", "espada"), naMesa = new Carta("4", "paus");
		ana.recebeMao(cartas(primeira, segunda));
		ana.recebeMonte(cartas(base, topo));
		mesa.cartasMesa.add(naMesa);
		ImagemDaMesa imagem = mesa.getEstado();

		imagem.atualiza();
		assertSame(primeira, imagem.getJogadorA(1));
		assertSame(segunda, imagem.getJogadorA(2));
		assertNull(imagem.getJogadorA(3));
		assertNull(imagem.getJogadorB(1));
		assertSame(topo, imagem.getMonteA());
		assertNull(imagem.getMonteB());
		assertSame(naMesa, imagem.getMesa(1));
		assertNull(imagem.getMesa(14));
		assertTrue(imagem.haCartasBaralho());

		mesa.baralhoMesa.recebeCartas(cartas());
		// The image is read again through atualiza after the deck is emptied.
		imagem.atualiza();
		assertFalse(imagem.haCartasBaralho());
	}
}
