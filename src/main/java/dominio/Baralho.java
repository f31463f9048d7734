/*
 * Builds a 52-card deck, shuffles it and reports whether it still holds cards. The deck is a
 * mutable Vector that Mesa reads and edits directly, or replaces through recebeCartas. numCartas
 * is shared state: embaralhar uses it as its target size, and quantidadeCartas resets it to the
 * current size, so calling quantidadeCartas changes later shuffles.
 */
package dominio;

import java.util.Random;
import java.util.Vector;

public class Baralho
{
	protected Vector<Carta> baralho;
	protected int numCartas = 52;
	public Carta aCarta;
	
	/**
	 * Cards are added suit by suit, A to K, so before shuffling index 0 is A of copas and index 51
	 * is K of paus.
	 */
	public Baralho() {
		baralho = new Vector<Carta>();
		
		baralho.add(new Carta("A","copas"));
		baralho.add(new Carta("2","copas"));
		baralho.add(new Carta("3","copas"));
		baralho.add(new Carta("4","copas"));
		baralho.add(new Carta("5","copas"));
		baralho.add(new Carta("6","copas"));
		baralho.add(new Carta("7","copas"));
		baralho.add(new Carta("8","copas"));
		baralho.add(new Carta("9","copas"));
		baralho.add(new Carta("10","copas"));
		baralho.add(new Carta("J","copas"));
		baralho.add(new Carta("Q","copas"));
		baralho.add(new Carta("K","copas"));
		baralho.add(new Carta("A","espada"));
		baralho.add(new Carta("2","espada"));
		baralho.add(new Carta("3","espada"));
		baralho.add(new Carta("4","espada"));
		baralho.add(new Carta("5","espada"));
		baralho.add(new Carta("6","espada"));
		baralho.add(new Carta("7","espada"));
		baralho.add(new Carta("8","espada"));
		baralho.add(new Carta("9","espada"));
		baralho.add(new Carta("10","espada"));
		baralho.add(new Carta("J","espada"));
		baralho.add(new Carta("Q","espada"));
		baralho.add(new Carta("K","espada"));
		baralho.add(new Carta("A","ouro"));
		baralho.add(new Carta("2","ouro"));
		baralho.add(new Carta("3","ouro"));
		baralho.add(new Carta("4","ouro"));
		baralho.add(new Carta("5","ouro"));
		baralho.add(new Carta("6","ouro"));
		baralho.add(new Carta("7","ouro"));
		baralho.add(new Carta("8","ouro"));
		baralho.add(new Carta("9","ouro"));
		baralho.add(new Carta("10","ouro"));
		baralho.add(new Carta("J","ouro"));
		baralho.add(new Carta("Q","ouro"));
		baralho.add(new Carta("K","ouro"));
		baralho.add(new Carta("A","paus"));
		baralho.add(new Carta("2","paus"));
		baralho.add(new Carta("3","paus"));
		baralho.add(new Carta("4","paus"));
		baralho.add(new Carta("5","paus"));
		baralho.add(new Carta("6","paus"));
		baralho.add(new Carta("7","paus"));
		baralho.add(new Carta("8","paus"));
		baralho.add(new Carta("9","paus"));
		baralho.add(new Carta("10","paus"));
		baralho.add(new Carta("J","paus"));
		baralho.add(new Carta("Q","paus"));
		baralho.add(new Carta("K","paus"));
	}

	/**
	 * Returns the live vector, so Mesa.distribuirCartas removes cards from the deck itself.
	 */
	public Vector<Carta> pegaCartas() {
		return baralho;
	}
	
	public void recebeCartas(Vector<Carta> cartas) {
		baralho = cartas;
	}
	
	public void embaralhar() {
		Random rand = new Random();
		
		Vector<Carta> v = new Vector<Carta>(numCartas);
		
		// Draws random indices and skips any card already in v, as judged by contains. The loop
		// ends only once v holds numCartas cards, and the new order then replaces the deck.
		while (v.size() != numCartas)
		{
			int i = rand.nextInt(numCartas);
			Carta c = baralho.get(i);
			if (!v.contains(c))
				v.addElement(c);
		}
		recebeCartas(v);
	}
	
	public void distribuirCartas()  
	{
		// TODO - implement Baralho.distribuirCartas
		throw new UnsupportedOperationException();
	}

	public boolean verificarCartasNoBaralho() {
		boolean temCarta = false;
		if (baralho.size() > 0) {
			temCarta = true; 
		}
		return temCarta;
	}

	/**
	 * Retorna quantidade de cartas do Baralho
	 */
	public int quantidadeCartas() {
		// After 20 cards are dealt, this returns 32, and a later embaralhar then draws only from
		// indices 0 to 31.
		numCartas = baralho.size();
		return numCartas;
	}
}
