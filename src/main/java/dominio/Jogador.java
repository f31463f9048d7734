package dominio;

import java.util.Vector;

public class Jogador
{
	protected String nome = null;
	/**
	 * mao and monte stay null until iniciar runs, so call it before any other method.
	 */
	protected Vector<Carta> mao;
	protected Vector<Carta> monte;
	protected boolean daVez;
	private boolean vencedor;
	
	public int quantasCartasMonte() {
		return monte.size();
	}
	
	public void inserirCartaMao(Carta aCarta) {
		mao.add(aCarta);
	}

	/**
	 * aCartas must not be this player's own monte. Adding to a Vector while iterating it throws
	 * ConcurrentModificationException.
	 */
	public void incluirCartasNoMonte(Vector<Carta> aCartas) {
		for(Carta umaCarta : aCartas)
		{
			monte.add(umaCarta);
		}

	}

	public void incluirCartaNoMonte(Carta aCarta) {
		monte.addElement(aCarta);

	}

	/**
	 * Replaces the vector instead of clearing it, so a vector taken earlier from pegaMonte keeps
	 * its cards.
	 */
	public void limpaMonte() {
		monte = new Vector<Carta>();
	}


	/**
	 * Pega a Carta da mão do jogador
	 * @param indice posição da carta na mão
	 * @return Retorna a Carta solicitada
	 */
	public Carta pegaCartaMao(int indice)  
	{
		// 0-based. Vector.get throws for an index out of range instead of returning null.
		return mao.get(indice);
	}


	public void iniciar() {
		daVez = false;
		vencedor = false;
		mao = new Vector<Carta>();
		monte = new Vector<Carta>();

	}

	public void assumirNome(String aIdJogador) {
		nome = aIdJogador;
	}

	public void habilitar() {
		daVez = true;

	}

	public void desabilitar() {
		daVez = false;

	}

	public boolean informarDaVez() {
		return daVez;
	}

	/**
	 * Returns true when the pile holds any card, and false when it is empty.
	 */
	public boolean informarExisteMonte() {
		if (monte.size() == 0)
			return false;
		else
			return true;
	}

	public boolean verificarCartasJogador() {
		boolean temCarta = false;
		if (mao.size() > 0) {
			temCarta = true; 
		}
		return temCarta;
	}

	public void assumirVencedor() {
		vencedor = true;

	}

	/**
	 * Retorna o monte do jogador
	 */
	public Vector<Carta> pegaMonte() {
		return monte;
	}
	
	/**
	 * Retorna a mao do jogador
	 */
	public Vector<Carta> pegaMao() {
		return mao;
	}

	/**
	 * Assume o monte do jogador
	 */
	public void recebeMonte(Vector<Carta> oMonte) {
		monte = oMonte;
	}

	/**
	 * Assume a mao do jogador
	 */
	public void recebeMao(Vector<Carta> aMao) {
		mao = aMao;
	}



	/**
	 * Verifica se a Carta do jogador é igual a ultima carta inserida no monte do oponente
	 * @param aCarta
	 * @return Retorna true se forem iguais
	 */
	public boolean verificaIgualMonte(Carta aCarta)  
	{
		boolean result=false;

		// Compares only the value of the top card of this player's own pile. An empty pile makes
		// get(-1) throw.
		if(monte.get(monte.size()-1).valor.equals(aCarta.getValor())){
			result = true;
		}
		return result;
	}



	void tiraCartaMao(Carta aCarta) {
		for (int i = 0; i < mao.size(); i++) {
			if (mao.get(i).equals(aCarta))
				mao.remove(i);
		}
	}

	public Carta pegaUltimaCarta() {
		return monte.lastElement();
	}
	
	public String getNome(){
		return nome;
	}

}
