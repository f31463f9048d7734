/*
 * Stand-in for the NetGames client library's Proxy (the library is served by no registry). It talks
 * to the stand-in server br.ufsc.inf.leobr.servidor.Servidor over a socket: each message is an
 * Object[] whose first element names it, and a Jogada travels as its serialized bytes. Each Proxy
 * holds one connection, so two players may run in one JVM.
 */
package br.ufsc.inf.leobr.cliente;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Proxy {
	/** Port of the server when the address names none ("host" rather than "host:port"). */
	public static final int PORTA_PADRAO = 8765;

	protected final List<OuvidorProxy> ouvintes = new CopyOnWriteArrayList<OuvidorProxy>();
	protected Socket socket;
	protected ObjectOutputStream saida;
	/** Names of the players of the current match, by position - 1. */
	protected String[] nomes;

	public void addOuvinte(OuvidorProxy ouvinte) {
		ouvintes.add(ouvinte);
	}

	/**
	 * Connects to servidor ("host" or "host:port") as nome.
	 * @throws IOException when no server answers there
	 */
	public void conectar(String servidor, String nome) throws IOException {
		String[] partes = servidor.trim().split(":");
		int porta = partes.length > 1 ? Integer.parseInt(partes[1]) : PORTA_PADRAO;
		Socket novo = new Socket();
		novo.connect(new InetSocketAddress(partes[0], porta), 5000);
		socket = novo;
		saida = new ObjectOutputStream(socket.getOutputStream());
		enviar("conectar", nome);
		ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
		Thread leitor = new Thread(() -> ler(novo, entrada), "NetGames " + nome);
		leitor.setDaemon(true);
		leitor.start();
	}

	public void desconectar() throws IOException {
		socket.close();
	}

	/** Asks the server for a match of numJogadores players; this stand-in plays matches of two. */
	public void iniciarPartida(Integer numJogadores) throws IOException {
		enviar("iniciar", numJogadores);
	}

	public void enviaJogada(Jogada jogada) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ObjectOutputStream objeto = new ObjectOutputStream(bytes);
		objeto.writeObject(jogada);
		objeto.close();
		enviar("jogada", bytes.toByteArray());
	}

	/** Name of the player in posicao (1 or 2) of the current match. */
	public String obterNomeAdversario(Integer posicao) {
		return nomes[posicao - 1];
	}

	protected synchronized void enviar(Object... mensagem) throws IOException {
		saida.writeObject(mensagem);
		saida.reset();
		saida.flush();
	}

	/** Hands each message from the server to the listeners, until the connection closes. */
	protected void ler(Socket conexao, ObjectInputStream entrada) {
		try {
			while (true) {
				Object[] mensagem = (Object[]) entrada.readObject();
				if (mensagem[0].equals("partida")) {
					nomes = (String[]) mensagem[2];
					for (OuvidorProxy ouvinte : ouvintes)
						ouvinte.iniciarNovaPartida((Integer) mensagem[1]);
				} else {
					ObjectInputStream objeto = new ObjectInputStream(new ByteArrayInputStream((byte[]) mensagem[1]));
					Jogada jogada = (Jogada) objeto.readObject();
					for (OuvidorProxy ouvinte : ouvintes)
						ouvinte.receberJogada(jogada);
				}
			}
		} catch (Exception e) {
			if (!conexao.isClosed())
				e.printStackTrace();
		}
	}
}
