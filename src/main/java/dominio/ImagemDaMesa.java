package dominio;

import java.util.Vector;

/**
 * Snapshot of the table for display: the players' hands, the top card of each pile, and the table
 * cards, read from aMesa.
 */
public class ImagemDaMesa
{
	protected String mensagem;
	protected Carta[] jogadorA = new Carta[4];
	protected Carta[] jogadorB = new Carta[4];
	protected Carta	MonteA, MonteB;
	protected int tamanhoMonteA = 0, tamanhoMonteB = 0;
	protected Carta[] mesa = new Carta[14];
	protected boolean baralho;

	protected Mesa aMesa;
	
	public ImagemDaMesa(Mesa aMesa) {
		this.aMesa = aMesa;
	}

	/**
	 * Copia para a imagem as cartas dos jogadores e da mesa. Slot n holds the n-th card of the
	 * hand or of the table, and null where there is none; a pile's slot holds its top card.
	 */
	public void atualiza() {
		for (int i = 0; i < jogadorA.length; i++) {
			jogadorA[i] = carta(aMesa.jogador1.pegaMao(), i);
			jogadorB[i] = carta(aMesa.jogador2.pegaMao(), i);
		}
		MonteA = carta(aMesa.jogador1.pegaMonte(), aMesa.jogador1.quantasCartasMonte() - 1);
		MonteB = carta(aMesa.jogador2.pegaMonte(), aMesa.jogador2.quantasCartasMonte() - 1);

		for (int i = 0; i < mesa.length; i++)
			mesa[i] = carta(aMesa.cartasMesa, i);
		baralho = aMesa.baralhoMesa.verificarCartasNoBaralho();
	}

	private static Carta carta(Vector<Carta> cartas, int indice) {
		if (indice < 0 || indice >= cartas.size())
			return null;
		return cartas.get(indice);
	}

	public String informarMensagem() {
		return mensagem;
	}

	/**
	 * Retorna o tamanho do monte do jogador A
	 */
	public int getTamanhoMonteA(){
		// Read fresh from jogador1 on every call. The field only keeps the last value returned.
		tamanhoMonteA = aMesa.jogador1.quantasCartasMonte();
		return tamanhoMonteA;
	}
	
	/**
	 * Retorna o tamanho do monte do jogador B
	 */
	public int getTamanhoMonteB(){
		tamanhoMonteB = aMesa.jogador2.quantasCartasMonte();
		return tamanhoMonteB;
	}
	
	public String getNomeJogadorA(){
		// Concatenation turns a null name into the text "null" instead of returning null.
		return ""+aMesa.jogador1.getNome();
	}
	
	public String getNomeJogadorB(){
		return ""+aMesa.jogador2.getNome();
	}
	
	public Carta getMonteA(){
		return MonteA;
	}
	
	public Carta getMonteB(){
		return MonteB;
	}

	public boolean haCartasBaralho(){
		return baralho;
	}
	
	/**
	 * ind is 1-based: ind 1 reads slot 0.
	 */
	public Carta getJogadorA(int ind){
		return jogadorA[ind-1];
	}
	
	public Carta getJogadorB(int ind){
		return jogadorB[ind-1];
	}
	
	public String getMensagem(){
		return mensagem;
	}

	/**
	 * ind is 1-based, as in getJogadorA.
	 */
	public Carta getMesa(int ind){
		return mesa[ind-1];
	}
}
