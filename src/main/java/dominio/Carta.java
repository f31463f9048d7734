package dominio;

import java.io.Serializable;

/**
 * A card of the deck: valor is "A", "2" to "10", "J", "Q" or "K", and naipe is "copas", "espada",
 * "ouro" or "paus". Cards travel to the other player inside a Lance, so Carta is Serializable.
 * equals is the identity of the object, which keeps the 52 cards of a Baralho distinct.
 */
public class Carta implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected String valor;
	protected String naipe;

	public Carta(String aValor, String aNaipe) {
		valor = aValor;
		naipe = aNaipe;
	}

	public String getValor() {
		return valor;
	}

	public String getNaipe() {
		return naipe;
	}
}
