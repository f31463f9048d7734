/*
 * Stand-in for the NetGames client library's OuvidorProxy: the listener that the Proxy hands the
 * server's events to. Only the events that the game uses.
 */
package br.ufsc.inf.leobr.cliente;

public interface OuvidorProxy {

	/** A two-player match has started; posicao is 1 for the player who asked for it, 2 for the other. */
	void iniciarNovaPartida(Integer posicao);

	/** The other player of the match sent this move. */
	void receberJogada(Jogada jogada);
}
