/*
 * Stand-in for the NetGames server (served by no registry): it listens on a port of this machine,
 * takes players by name, starts a two-player match when a connected player asks for one (that
 * player gets position 1, the other connected player position 2), passes each move on to the other
 * player of the match and drops a player whose connection closes. Messages are those of the
 * stand-in br.ufsc.inf.leobr.cliente.Proxy.
 *
 * Start: java -cp target/classes br.ufsc.inf.leobr.servidor.Servidor [port]
 */
package br.ufsc.inf.leobr.servidor;

import br.ufsc.inf.leobr.cliente.Proxy;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

public class Servidor {
	protected final ServerSocket serverSocket;
	protected final List<Cliente> clientes = new ArrayList<Cliente>();

	public Servidor(int porta) throws IOException {
		serverSocket = new ServerSocket(porta);
	}

	public static void main(String[] args) throws IOException {
		Servidor servidor = new Servidor(args.length > 0 ? Integer.parseInt(args[0]) : Proxy.PORTA_PADRAO);
		System.out.println("NetGames stand-in server listening on port " + servidor.getPorta());
		servidor.atender();
	}

	public int getPorta() {
		return serverSocket.getLocalPort();
	}

	/** Takes connections until the server socket closes. */
	public void atender() throws IOException {
		while (true) {
			Thread thread = new Thread(new Cliente(serverSocket.accept()));
			thread.setDaemon(true);
			thread.start();
		}
	}

	protected synchronized void tratar(Cliente cliente, Object[] mensagem) throws IOException {
		if (mensagem[0].equals("conectar")) {
			cliente.nome = (String) mensagem[1];
			clientes.add(cliente);
		} else if (mensagem[0].equals("iniciar")) {
			for (Cliente outro : clientes) {
				if (outro != cliente) {
					cliente.adversario = outro;
					outro.adversario = cliente;
					String[] nomes = { cliente.nome, outro.nome };
					cliente.enviar("partida", 1, nomes);
					outro.enviar("partida", 2, nomes);
					break;
				}
			}
		} else if (mensagem[0].equals("jogada") && cliente.adversario != null) {
			cliente.adversario.enviar(mensagem);
		}
	}

	protected synchronized void sair(Cliente cliente) {
		clientes.remove(cliente);
		if (cliente.adversario != null)
			cliente.adversario.adversario = null;
	}

	/** One connected player. */
	protected class Cliente implements Runnable {
		protected final Socket socket;
		protected ObjectOutputStream saida;
		protected String nome;
		protected Cliente adversario;

		protected Cliente(Socket aSocket) {
			socket = aSocket;
		}

		public void run() {
			try {
				saida = new ObjectOutputStream(socket.getOutputStream());
				saida.flush();
				ObjectInputStream entrada = new ObjectInputStream(socket.getInputStream());
				while (true)
					tratar(this, (Object[]) entrada.readObject());
			} catch (Exception e) {
				// the player disconnected
			} finally {
				sair(this);
			}
		}

		protected void enviar(Object... mensagem) throws IOException {
			saida.writeObject(mensagem);
			saida.reset();
			saida.flush();
		}
	}
}
