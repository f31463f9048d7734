package rede;

import br.ufsc.inf.leobr.cliente.Jogada;
import br.ufsc.inf.leobr.cliente.OuvidorProxy;
import br.ufsc.inf.leobr.cliente.Proxy;

import dominio.Lance;

import interfaceGrafica.AtorJogador;

/**
 * Joins the game to NetGames: passes the AtorJogador's requests to the Proxy, and the server's
 * events back to that AtorJogador. Each AtorNetGames has its own Proxy and listens only to it, so
 * an AtorJogador that never connects gets no events.
 */
public class AtorNetGames implements OuvidorProxy {

	protected AtorJogador atorJogador;
	protected Proxy proxy;

	public AtorNetGames(AtorJogador aAtorJogador) {
		atorJogador = aAtorJogador;
		proxy = new Proxy();
		proxy.addOuvinte(this);
	}

	/**
	 * @return true when the server at servidor took the connection
	 */
	public boolean conectar(String servidor, String nome) {
		try {
			proxy.conectar(servidor, nome);
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean desconectar() {
		try {
			proxy.desconectar();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	/** Asks the server for a two-player match. */
	public void iniciarPartida() {
		try {
			proxy.iniciarPartida(2);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return the name of the other player of the match
	 */
	public String informarNomeAdversario(String nomeUsuario) {
		String nome = proxy.obterNomeAdversario(1);
		if (nome.equals(nomeUsuario))
			nome = proxy.obterNomeAdversario(2);
		return nome;
	}

	public void enviarJogada(Jogada jogada) {
		try {
			proxy.enviaJogada(jogada);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void iniciarNovaPartida(Integer posicao) {
		atorJogador.tratarIniciarPartida(posicao);
	}

	public void receberJogada(Jogada jogada) {
		atorJogador.receberJogada((Lance) jogada);
	}
}
