package dominio;

import interfaceGrafica.AtorJogador;

import java.util.Vector;

/**
 * jogador1 is the side that plays here. receberJogada swaps the sides it receives.
 */
public class Mesa
{
	protected Vector<Carta> cartasMesa;
	protected Baralho baralhoMesa;
	protected Jogador jogador1, jogador2;
	protected boolean conectado, partidaEmAndamento, primeiraJogada;
	protected AtorJogador aJogador;
	protected ImagemDaMesa estado;
	public Carta carta;
	

	public Mesa(AtorJogador aJog)  
	{
		aJogador = aJog;
		estado = new ImagemDaMesa(this);

		iniciar();
	}


	/**
	 * Leaves every reference null. criarJogador twice, criarBaralho and the table cards must be
	 * set before any play method.
	 */
	public void iniciar() {
		cartasMesa = null;
		baralhoMesa = null;
		jogador1 = null;
		jogador2 = null;
		conectado = false;
		partidaEmAndamento = false;
		primeiraJogada = false;
	}
	
	/**
	 * Same as iniciar, except conectado and partidaEmAndamento are kept and primeiraJogada becomes
	 * true.
	 */
	public void limparMesa() {
		cartasMesa = null;
		baralhoMesa = null;
		jogador1 = null;
		jogador2 = null;
		primeiraJogada = true;
	}
	
	public void esvaziar() {
		cartasMesa = new Vector<Carta>();
		baralhoMesa = new Baralho();
		jogador1 = null;
		jogador2 = null;
		primeiraJogada = true;
	}


	public boolean informarConectado() {
		return conectado;
	}

	public boolean informarEmAndamento() {
		return partidaEmAndamento;
	}

	public void estabelecerConectado(boolean aValor) {
		conectado = aValor;
	}

	public void removerCarta()  
	{
		// TODO - implement Mesa.removerCarta
	}

	/**
	 * 
	 * @param aCarta
	 */
	public void compararCartaIgual(Carta aCarta)  
	{
		// TODO - implement Mesa.compararCartaIgual
	}

	/**
	 * 
	 * @param aIdJogador
	 */
	public void criarJogador(String aIdJogador) {
		// The first call fills jogador1. Every later call replaces jogador2.
		if(jogador1 == null){
			jogador1 = new Jogador();
			jogador1.iniciar();
			jogador1.assumirNome(aIdJogador);	
		}else{
			jogador2 = new Jogador();
			jogador2.iniciar();
			jogador2.assumirNome(aIdJogador);
		}
	}

	/**
	 * 
	 * @param posCarta
	 */
	public int procederLance(int posCarta) {
		// Out of turn the move is refused with 8 and nothing changes.
		if (!jogador1.informarDaVez())
			return 8;
		// posCarta is the window's slot, 1 to 4, and pegaCartaMao is 0-based.
		carta = jogador1.pegaCartaMao(posCarta - 1);
		// Returns 11 only if the slot holds null, and 10 after the move is handled, which passes
		// the turn to the other player.
		if (carta == null)
			return 11;
		tratarLance(carta);
		jogador1.desabilitar();
		return 10;
	}

	/**
	 * trata o lance do jogador
	 * @param aCarta
	 */
	public void tratarLance(Carta aCarta)
	{
		boolean igualMesa = false;
		/**
		 * verifica se existe cartas no Monte do Jogador 2
		 * */
		boolean haMonte = jogador2.informarExisteMonte();
		// The steal is tried only when jogador2's pile holds cards.
		boolean igualMonte = haMonte && jogador2.verificaIgualMonte(aCarta);

		if(igualMonte)
		{
			Vector<Carta> temp;
			// temp is jogador2's live pile, so the played card joins it before the whole pile
			// is copied to jogador1. limpaMonte then gives jogador2 a new vector.
			temp = jogador2.pegaMonte();
			temp.addElement(aCarta);
			
			jogador1.incluirCartasNoMonte(temp);
			jogador2.limpaMonte();
			jogador1.tiraCartaMao(aCarta);
		}else{
			igualMesa = verificarIgualMesa(aCarta);
			if(igualMesa)
			{
				jogador1.incluirCartaNoMonte(aCarta);
				jogador1.incluirCartaNoMonte(tiraCartaMesa(aCarta));
				jogador1.tiraCartaMao(aCarta);
			}else{
				inserirCartaMesa(aCarta); 
				jogador1.tiraCartaMao(aCarta);
			}
		}
		/**
		 * Tráz as informaçoes para a imagem da mesa
		 * */
		estado.atualiza();
	}
	
	/**
	 * Verifica se existe Carta igual nas cartas da Mesa
	 * @param aCarta
	 */
	public boolean verificarIgualMesa(Carta aCarta){
		// Compares only the value, as verificaIgualMonte does.
		boolean mesmoValor = false;
		for(Carta umaCarta : cartasMesa)
		{
			if(umaCarta.getValor().equals(aCarta.getValor()))
			{
				mesmoValor = true;
			}
		}
		return mesmoValor;
	}
	
	/**
	 * Flattens every group into two parallel vectors in a fixed order: jogador1 hand and pile,
	 * jogador2 hand and pile, table, deck. All six must be non-null.
	 */
	public Lance informarLance()  
	{
		Lance lance;
		lance = new Lance();
		Vector<Carta> asCartas = new Vector<Carta>();
		Vector<String> osLocais = new Vector<String>();
	
		for (Carta carta : jogador1.pegaMao()) 
				{
					asCartas.addElement(carta);
					osLocais.addElement("Jogador1Mao");
				}

		for (Carta carta : jogador1.pegaMonte())
			{
				asCartas.addElement(carta);
				osLocais.addElement("Jogador1Monte");
			}

		for (Carta carta : jogador2.pegaMao())
		{
			asCartas.addElement(carta);
			osLocais.addElement("Jogador2Mao");
		}

		for (Carta carta : jogador2.pegaMonte())
			{
				asCartas.addElement(carta);
				osLocais.addElement("Jogador2Monte");
			}

		for (Carta carta : cartasMesa)
			{
				asCartas.addElement(carta);
				osLocais.addElement("CartasMesa");
			}

		for (Carta carta : baralhoMesa.pegaCartas())
			{
				asCartas.addElement(carta);
				osLocais.addElement("BaralhoMesa");
			}

		String aMensagem = " ";
		
		lance.assumir(asCartas, osLocais, aMensagem);
		
		return lance;
	}

	/**
	 * 
	 * @param lance
	 */
	public void receberJogada(Lance lance)  
	{
		String oLocal = "";
		int opcao = 0;
		Vector<Carta> tempCartas = lance.informarCartas();
		Vector<String> tempLocais = lance.informarLocais();
		Vector<Carta> aJogador1Mao = new Vector<Carta>();
		Vector<Carta> aJogador1Monte = new Vector<Carta>();
		Vector<Carta> aJogador2Mao = new Vector<Carta>();
		Vector<Carta> aJogador2Monte = new Vector<Carta>();
		Vector<Carta> aCartasMesa = new Vector<Carta>();
		Vector<Carta> aBaralhoMesa = new Vector<Carta>();
		
		for(int i=0; i < tempCartas.size(); i++)
		{
			oLocal = tempLocais.get(i);
			if (oLocal.equals("Jogador1Mao"))
			{
				opcao = 1;
			}
			if (oLocal.equals("Jogador1Monte"))
			{
				opcao =  2;
			}			
			if (oLocal.equals("Jogador2Mao"))
			{
				opcao =  3;
			}
			if (oLocal.equals("Jogador2Monte"))
			{
				opcao =  4;
			}
			if (oLocal.equals("CartasMesa"))
			{
				opcao =  5;
			}
			if (oLocal.equals("BaralhoMesa"))
			{
				opcao =  6;
			}

			// An unknown tag keeps the previous opcao. Because opcao starts at 0, an unknown first
			// tag drops its card.
			switch(opcao)
			{
				case 1:
					aJogador1Mao.addElement(tempCartas.get(i));
					break;
				case 2:
					aJogador1Monte.addElement(tempCartas.get(i));
					break;
				case 3:
					aJogador2Mao.addElement(tempCartas.get(i));
					break;
				case 4:
					aJogador2Monte.addElement(tempCartas.get(i));
					break;					
				case 5:
					aCartasMesa.addElement(tempCartas.get(i));
					break;
				case 6:
					aBaralhoMesa.addElement(tempCartas.get(i));
					break;
			}
		}
		
		/* Passar para o outro jogador*/
		jogador1.recebeMao(aJogador2Mao);
		jogador1.recebeMonte(aJogador2Monte);
		
		jogador2.recebeMao(aJogador1Mao);
		jogador2.recebeMonte(aJogador1Monte);
		
		recebeCartasMesa(aCartasMesa);
		recebeBaralhoMesa(aBaralhoMesa);
		
		boolean haCartasJog1 = jogador1.verificarCartasJogador();
		boolean haCartasJog2 = jogador2.verificarCartasJogador();
		
		// When both hands are empty, deal from the deck if it has cards. Every received move gives
		// the turn to jogador1.
		if (!haCartasJog1 && !haCartasJog2) {
			boolean haCartasBaralho = baralhoMesa.verificarCartasNoBaralho();
			if (haCartasBaralho) {
				distribuirCartas();
			}
			aJogador.atualiza();
		}
		jogador2.desabilitar();
		jogador1.habilitar();
	}

	/**
	 * Distribuir Cartas na Mão de Jogadores e na Mesa
	 */
	public void distribuirCartas() 
	{
		// Deals from the end of the deck: 9 cards to the front of the table unless primeiraJogada,
		// then 5 cards to each hand, alternating, or pairs while the deck lasts. The table part
		// needs 9 cards.
		int ultimaCartaBaralho = baralhoMesa.baralho.size()-1;
		if (!primeiraJogada) {
			for (int j = 0; j<9; j++) {					
				cartasMesa.add(j,baralhoMesa.baralho.get(ultimaCartaBaralho));
				baralhoMesa.baralho.remove(ultimaCartaBaralho);
				ultimaCartaBaralho--;
			}
		}
		for(int i = 0; i<5 && ultimaCartaBaralho > 0; i++) {					
			jogador1.mao.add(i,baralhoMesa.baralho.get(ultimaCartaBaralho));
			baralhoMesa.baralho.remove(ultimaCartaBaralho);
			ultimaCartaBaralho--;
			jogador2.mao.add(i,baralhoMesa.baralho.get(ultimaCartaBaralho));
			baralhoMesa.baralho.remove(ultimaCartaBaralho);
			ultimaCartaBaralho--;
		}		
	}

	/**
	 * Passa as cartas do baralho para as mãos dos jogadores e para a mesa
	 */
	public void verificarVencedor() 
	{
			// Removing at index i slides the next card into i. One pass takes 12 cards, or 18 when
			// primeiraJogada is false, and the deck must have that many from index i on.
			for(int i = 0; i<baralhoMesa.baralho.size(); i++) {
				for (int j = 0; j < 6; j++) {					
					jogador1.mao.add(j,baralhoMesa.baralho.get(i));
					baralhoMesa.baralho.remove(i);
				}
				for (int j = 0; j < 6; j++) {					
					jogador2.mao.add(j,baralhoMesa.baralho.get(i));
					baralhoMesa.baralho.remove(i);
				}
				if (!primeiraJogada) {
					for (int j = 0; j < 6; j++) {					
						cartasMesa.add(j,baralhoMesa.baralho.get(i));
						baralhoMesa.baralho.remove(i);
					}
				}
			}
	}

	public void criarBaralho() {
		baralhoMesa = new Baralho();
		baralhoMesa.embaralhar();
	}

	/**
	 * Removes the first table card of the same value as aCarta
	 * @param aCarta
	 * @return the table card removed
	 */
	private Carta tiraCartaMesa(Carta aCarta) {
		for (int i = 0; i < cartasMesa.size(); i++) {
			if (cartasMesa.get(i).getValor().equals(aCarta.getValor()))
				return cartasMesa.remove(i);
		}
		return null;
	}
	
	/**
	 * 
	 * @param aCarta
	 */
	public void inserirCartaMesa(Carta aCarta) {
		cartasMesa.addElement(aCarta);
	}

	private void recebeCartasMesa(Vector<Carta> aCartasMesa) {
		cartasMesa = aCartasMesa;
	}
	/**
	 * baralhoMesa must already exist. Only its card vector is replaced.
	 */
	private void recebeBaralhoMesa(Vector<Carta> aBaralhoMesa) {
		baralhoMesa.recebeCartas(aBaralhoMesa);
	}

	public Baralho getBaralhoMesa(){
		return baralhoMesa;
	}
	
	public Vector<Carta> getCartasMesa(){
		return cartasMesa;
	}
	
	public ImagemDaMesa getEstado(){
		return estado;
	}
}
