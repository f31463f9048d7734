package dominio;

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
	 * Copia para a imagem as cartas dos jogadores e da mesa
	 */
	public void atualiza() {
		jogadorA[1] = aMesa.jogador1.pegaCartaMao(1);
		jogadorA[2] = aMesa.jogador1.pegaCartaMao(2);
		jogadorA[3] = aMesa.jogador1.pegaCartaMao(3);
		jogadorA[4] = aMesa.jogador1.pegaCartaMao(4);
		// Keeps only the top card of jogador1's pile. pegaUltimaCarta throws when that pile is
		// empty.
		MonteA = aMesa.jogador1.pegaUltimaCarta();
		
		jogadorB[1] = aMesa.jogador2.pegaCartaMao(1);
		jogadorB[2] = aMesa.jogador2.pegaCartaMao(2);
		jogadorB[3] = aMesa.jogador2.pegaCartaMao(3);
		jogadorB[4] = aMesa.jogador2.pegaCartaMao(4);
		MonteB = aMesa.jogador2.pegaUltimaCarta();

		mesa[1] = aMesa.cartasMesa.get(1);
		mesa[2] = aMesa.cartasMesa.get(2);
		mesa[3] = aMesa.cartasMesa.get(3);
		mesa[4] = aMesa.cartasMesa.get(4);
		mesa[5] = aMesa.cartasMesa.get(5);
		mesa[6] = aMesa.cartasMesa.get(6);
		mesa[7] = aMesa.cartasMesa.get(7);
		mesa[8] = aMesa.cartasMesa.get(8);
		mesa[9] = aMesa.cartasMesa.get(9);
		mesa[10] = aMesa.cartasMesa.get(10);
		mesa[11] = aMesa.cartasMesa.get(11);
		mesa[12] = aMesa.cartasMesa.get(12);
		mesa[13] = aMesa.cartasMesa.get(13);
		mesa[14] = aMesa.cartasMesa.get(14);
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
