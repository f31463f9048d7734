/*
 * Carries a move as two parallel vectors, where cartas[i] lies at location locais[i], plus a
 * message. Mesa.informarLance fills it and receberJogada reads it back.
 */
package dominio;

import br.ufsc.inf.leobr.cliente.Jogada;

import java.util.Vector;

public class Lance implements Jogada
{
	protected Vector<Carta> cartas;
	protected Vector<String> locais;
	protected String mensagem;


	public void assumir(Vector<Carta> asCartas, Vector<String> osLocais, String aMensagem) {
		cartas = asCartas;
		locais = osLocais;
		mensagem = aMensagem;
	}

	public Vector<Carta> informarCartas() {
		return cartas;
	}

	public Vector<String> informarLocais() {
		return locais;
	}

	public String informarMensagem() {
		return mensagem;
	}

}
