/*
 * Builds and drives the Swing window for a two-player card game, drawing a fixed board of labels
 * and turning menu choices and card clicks into calls on an AtorJogador. Data flows one way for
 * display: atualiza pulls an ImagemDaMesa from the AtorJogador and maps each card's value and suit
 * to an image path through a lookup table, then swaps the icons on the labels. Commands flow the
 * other way: menu items and clicks on the local player's four hand labels call conectar,
 * desconectar, iniciarPartida or procederLance on the AtorJogador. notificarResultado turns the
 * integer code that comes back into a message dialog. The frame must finish initialize, which lays
 * out the labels and fills the image table, before atualiza or procederLance can work.
 */
package interfaceGrafica;

import dominio.ImagemDaMesa;

import java.awt.Rectangle;
import java.util.HashMap;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Holds one JLabel per visible slot plus a parallel Icon field for each, so every refresh builds
 * fresh icons and then assigns them to the labels; the local player appears as JogadorA at the
 * bottom and the opponent as JogadorB at the top.
 */
public class InterfaceRoubaMonte extends JFrame {
	// representa o jogador
	AtorJogador aJogador = new AtorJogador(this);

	// o estado eh um objeto (representa somente uma interface da imagem
	// da mesa)
	ImagemDaMesa estado;
	
	/**
	 * Required because JFrame is Serializable; the value only marks the serialized form's version.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Created lazily by getJContentPane; stays null until initialize calls that method, which also
	 * builds every label below.
	 */
	private JPanel jContentPane = null;
	private JMenuBar jMenuBar1 = null;
	private JMenu menuJogo = null;
	private JMenuItem jMenuItem1 = null;
	private JMenuItem jMenuItem2 = null;
	private JMenuItem jMenuItem3 = null;
	private JMenuItem jMenuItem4 = null;
	/**
	 * Each label below is created inside getJContentPane, so these fields are null until
	 * initialize has run and atualiza must not be called earlier.
	 */
	private JLabel jb_Mensagem = null;
	private JLabel jb_JogadorA_Nome = null;
	private JLabel jb_JogadorA_QtdeMonte = null;
	private JLabel jb_JogadorA_Carta1 = null;
	private JLabel jb_JogadorA_Carta2 = null;
	private JLabel jb_JogadorA_Carta3 = null;
	private JLabel jb_JogadorA_Carta4 = null;
	private JLabel jb_JogadorA_Monte = null;
	private JLabel jb_JogadorB_Nome = null;
	private JLabel jb_JogadorB_QtdeMonte = null;
	private JLabel jb_JogadorB_Carta1 = null;
	private JLabel jb_JogadorB_Carta2 = null;
	private JLabel jb_JogadorB_Carta3 = null;
	private JLabel jb_JogadorB_Carta4 = null;
	private JLabel jb_JogadorB_Monte = null;
	private JLabel jb_BaralhoRotulo = null;
	private JLabel jb_Baralho = null;
	private JLabel jb_Mesa_Carta1 = null;
	private JLabel jb_Mesa_Carta2 = null;
	private JLabel jb_Mesa_Carta3 = null;
	private JLabel jb_Mesa_Carta4 = null;
	private JLabel jb_Mesa_Carta5 = null;
	private JLabel jb_Mesa_Carta6 = null;
	private JLabel jb_Mesa_Carta7 = null;
	private JLabel jb_Mesa_Carta8 = null;
	private JLabel jb_Mesa_Carta9 = null;
	private JLabel jb_Mesa_Carta10 = null;
	private JLabel jb_Mesa_Carta11 = null;
	private JLabel jb_Mesa_Carta12 = null;
	private JLabel jb_Mesa_Carta13 = null;
	private JLabel jb_Mesa_Carta14 = null;
	// tabela associada a um mapa (para indices)
	private HashMap<String, String> imagemCartas=new HashMap<String, String>();
	// imagens
	Icon imCarta_JogadorA_Carta1 = new ImageIcon("imagens/verso.png");
	/**
	 * The icon fields start as the card-back image so the labels built in getJContentPane have a
	 * picture before the first atualiza; field initializers run before the constructor body, so
	 * they are ready when initialize uses them.
	 */
	Icon imCarta_JogadorA_Carta2 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorA_Carta3 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorA_Carta4 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorA_Monte = new ImageIcon("imagens/verso.png");
	
	/**
	 * Opponent slots also start face down, and atualiza keeps their hand cards face down
	 * afterwards.
	 */
	Icon imCarta_JogadorB_Carta1 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorB_Carta2 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorB_Carta3 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorB_Carta4 = new ImageIcon("imagens/verso.png");
	Icon imCarta_JogadorB_Monte = new ImageIcon("imagens/verso.png");
	
	/**
	 * The deck slot shows the card back while cards remain and switches to the empty image once
	 * atualiza finds none left.
	 */
	Icon imCarta_Baralho = new ImageIcon("imagens/verso.png");
	/**
	 * Fourteen table slots, laid out by getJContentPane in two rows of seven.
	 */
	Icon imCarta_Mesa_Carta1 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta2 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta3 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta4 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta5 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta6 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta7 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta8 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta9 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta10 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta11 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta12 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta13 = new ImageIcon("imagens/verso.png");
	Icon imCarta_Mesa_Carta14 = new ImageIcon("imagens/verso.png");

	
	
	/**
	 * This is the default constructor
	 */
	public InterfaceRoubaMonte() {
		// Calls JFrame's no-argument constructor before any layout happens.
		super();
		// inicializar componentes
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
		// The window is 710 by 680 pixels, which fits the absolute positions in getJContentPane:
		// the deck label at x 600 plus its 57-pixel width ends at 657, and the bottom hand row at
		// y 520 plus 81 ends at 601.
		this.setSize(710, 680);
		// getJContentPane builds every label and also installs the menu bar on this frame as a
		// side effect.
		this.setContentPane(getJContentPane());
		this.setTitle("Jogo Rouba Monte");
		// Replaces the AtorJogador made by the field initializer, so the instance created here is
		// the one that receives every later command.
		aJogador = new AtorJogador(this);
		// Takes a first snapshot of the table so procederLance has an estado to check even before
		// any atualiza.
		estado = aJogador.getEstado();
		// Fills the image lookup table used by obterImagemCarta; atualiza depends on it.
		criaMapaImagensCartas();
	}

	/**
	 * Redraws the whole board from the current table state: it fetches a new snapshot, rewrites
	 * the name and pile-size texts, picks an image path for every slot, then sets all icons and
	 * repaints.
	 */
	public void atualiza() {
		// Reused as scratch for each slot's image path; each slot overwrites it before it is read.
		String temp = "";
		// buscar o estado corrente do tabuleiro
		estado = aJogador.getEstado();
		
		// Pile sizes are concatenated as returned, so the initial "00" text set in getJContentPane
		// is replaced by whatever number the snapshot gives.
		jb_JogadorB_Nome.setText("Jogador : " + estado.getNomeJogadorB());
		jb_JogadorB_QtdeMonte.setText("Quantidade no Monte : " + estado.getTamanhoMonteB());
		
		
		jb_JogadorA_Nome.setText("Jogador : " + estado.getNomeJogadorA());
		jb_JogadorA_QtdeMonte.setText("Quantidade no Monte : " + estado.getTamanhoMonteA());

		// Definir as imagens
		// JogadorA
		if (estado.getJogadorA(1)==null) {
			// A null card at a hand position means the slot is empty and shows the blank image
			// instead of a card.
			temp="imagens/vazio.png";
		} else {
			// The lookup key is the card's value text followed by its suit text; for a value "Q"
			// and suit "copas" the key is "Qcopas", which criaMapaImagensCartas maps to
			// imagens/copas_12.png.
			temp = obterImagemCarta(""  +	estado.getJogadorA(1).getValor() + estado.getJogadorA(1).getNaipe());
		}
		// A new ImageIcon is built on every refresh rather than changing the old one, and the
		// label only sees it when setIcon runs further down.
		imCarta_JogadorA_Carta1 = new ImageIcon(temp);
		
		if (estado.getJogadorA(2)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getJogadorA(2).getValor() + estado.getJogadorA(2).getNaipe());
		}
		imCarta_JogadorA_Carta2 = new ImageIcon(temp);
		if (estado.getJogadorA(3)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getJogadorA(3).getValor() + estado.getJogadorA(3).getNaipe());
		}
		imCarta_JogadorA_Carta3 = new ImageIcon(temp);
		if (estado.getJogadorA(4)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getJogadorA(4).getValor() + estado.getJogadorA(4).getNaipe());
		}
		imCarta_JogadorA_Carta4 = new ImageIcon(temp);
		if (estado.getMonteA()==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMonteA().getValor() + estado.getMonteA().getNaipe());
		}
		imCarta_JogadorA_Monte = new ImageIcon(temp);


		// JogadorB
		if (estado.getJogadorB(1)==null) {
			temp="imagens/vazio.png";
		} else {
			// The opponent's hand cards are shown face down: only whether a slot holds a card is
			// revealed, never its value or suit.
			temp = "imagens/verso.png";
		}
		imCarta_JogadorB_Carta1 = new ImageIcon(temp);
		if (estado.getJogadorB(2)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = "imagens/verso.png";
		}
		imCarta_JogadorB_Carta2 = new ImageIcon(temp);
		if (estado.getJogadorB(3)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = "imagens/verso.png";
		}
		imCarta_JogadorB_Carta3 = new ImageIcon(temp);
		if (estado.getJogadorB(4)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = "imagens/verso.png";
		}
		imCarta_JogadorB_Carta4 = new ImageIcon(temp);
		if (estado.getMonteB()==null) {
			temp="imagens/vazio.png";
		} else {
			// The top card of the opponent's pile is shown face up, unlike the opponent's hand
			// cards.
			temp = obterImagemCarta(""  +	estado.getMonteB().getValor() + estado.getMonteB().getNaipe());
		}
		imCarta_JogadorB_Monte = new ImageIcon(temp);

		
		// Baralho
		if (estado.haCartasBaralho()) {
			// Only the presence of cards in the deck is shown; its size is not displayed.
			temp = "imagens/verso.png";			
		} else {
			temp="imagens/vazio.png";
		} 
		imCarta_Baralho = new ImageIcon(temp);
		


		
		// Cartas na Mesa
		if (estado.getMesa(1)==null) {
			// Table positions are queried as 1 to 14, matching the fourteen table labels; an empty
			// position shows the blank image.
			temp="imagens/vazio.png";
		} else {
			// Same value-plus-suit key as for hand cards; for example "7" and "ouro" give "7ouro",
			// which maps to imagens/ouro_7.png.
			temp = obterImagemCarta(""  +	estado.getMesa(1).getValor() + estado.getMesa(1).getNaipe());
		}
		imCarta_Mesa_Carta1 = new ImageIcon(temp);
		if (estado.getMesa(2)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(2).getValor() + estado.getMesa(2).getNaipe());
		}
		imCarta_Mesa_Carta2 = new ImageIcon(temp);
		if (estado.getMesa(3)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(3).getValor() + estado.getMesa(3).getNaipe());
		}
		imCarta_Mesa_Carta3 = new ImageIcon(temp);
		if (estado.getMesa(4)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(4).getValor() + estado.getMesa(4).getNaipe());
		}
		imCarta_Mesa_Carta4 = new ImageIcon(temp);
		if (estado.getMesa(5)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(5).getValor() + estado.getMesa(5).getNaipe());
		}
		imCarta_Mesa_Carta5 = new ImageIcon(temp);
		if (estado.getMesa(6)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(6).getValor() + estado.getMesa(6).getNaipe());
		}
		imCarta_Mesa_Carta6 = new ImageIcon(temp);
		if (estado.getMesa(7)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(7).getValor() + estado.getMesa(7).getNaipe());
		}
		imCarta_Mesa_Carta7 = new ImageIcon(temp);
		if (estado.getMesa(8)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(8).getValor() + estado.getMesa(8).getNaipe());
		}
		imCarta_Mesa_Carta8 = new ImageIcon(temp);
		if (estado.getMesa(9)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(9).getValor() + estado.getMesa(9).getNaipe());
		}
		imCarta_Mesa_Carta9 = new ImageIcon(temp);
		if (estado.getMesa(10)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(10).getValor() + estado.getMesa(10).getNaipe());
		}
		imCarta_Mesa_Carta10 = new ImageIcon(temp);
		if (estado.getMesa(11)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(11).getValor() + estado.getMesa(11).getNaipe());
		}
		imCarta_Mesa_Carta11 = new ImageIcon(temp);
		if (estado.getMesa(12)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(12).getValor() + estado.getMesa(12).getNaipe());
		}
		imCarta_Mesa_Carta12 = new ImageIcon(temp);
		if (estado.getMesa(13)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(13).getValor() + estado.getMesa(13).getNaipe());
		}
		imCarta_Mesa_Carta13 = new ImageIcon(temp);
		if (estado.getMesa(14)==null) {
			temp="imagens/vazio.png";
		} else {
			temp = obterImagemCarta(""  +	estado.getMesa(14).getValor() + estado.getMesa(14).getNaipe());
		}
		imCarta_Mesa_Carta14 = new ImageIcon(temp);

		// mostrar as imagens nos rotulos
		jb_JogadorA_Carta1.setIcon(imCarta_JogadorA_Carta1);
		// Icons are assigned only after every path has been resolved, so the labels are not
		// changed while the snapshot is still being read.
		jb_JogadorA_Carta2.setIcon(imCarta_JogadorA_Carta2);
		jb_JogadorA_Carta3.setIcon(imCarta_JogadorA_Carta3);
		jb_JogadorA_Carta4.setIcon(imCarta_JogadorA_Carta4);
		jb_JogadorA_Monte.setIcon(imCarta_JogadorA_Monte);
		jb_JogadorB_Carta1.setIcon(imCarta_JogadorB_Carta1);
		jb_JogadorB_Carta2.setIcon(imCarta_JogadorB_Carta2);
		jb_JogadorB_Carta3.setIcon(imCarta_JogadorB_Carta3);
		jb_JogadorB_Carta4.setIcon(imCarta_JogadorB_Carta4);
		jb_JogadorB_Monte.setIcon(imCarta_JogadorB_Monte);
		jb_Baralho.setIcon(imCarta_Baralho);
		jb_Mesa_Carta1.setIcon(imCarta_Mesa_Carta1);
		jb_Mesa_Carta2.setIcon(imCarta_Mesa_Carta2);
		jb_Mesa_Carta3.setIcon(imCarta_Mesa_Carta3);
		jb_Mesa_Carta4.setIcon(imCarta_Mesa_Carta4);
		jb_Mesa_Carta5.setIcon(imCarta_Mesa_Carta5);
		jb_Mesa_Carta6.setIcon(imCarta_Mesa_Carta6);
		jb_Mesa_Carta7.setIcon(imCarta_Mesa_Carta7);
		jb_Mesa_Carta8.setIcon(imCarta_Mesa_Carta8);
		jb_Mesa_Carta9.setIcon(imCarta_Mesa_Carta9);
		jb_Mesa_Carta10.setIcon(imCarta_Mesa_Carta10);
		jb_Mesa_Carta11.setIcon(imCarta_Mesa_Carta11);
		jb_Mesa_Carta12.setIcon(imCarta_Mesa_Carta12);
		jb_Mesa_Carta13.setIcon(imCarta_Mesa_Carta13);
		jb_Mesa_Carta14.setIcon(imCarta_Mesa_Carta14);

		// provocar repaint
		repaint();
	}

	/**
	 * Conectar no jogo Rouba Monte. O resultado da conexao eh obtido de
	 * aJogador.conectar e notificado ao usuario.
	 *  
	 * EXCECAO / NAO TEM
	 *  
	 * PRE  estado atual da instancia
	 *      objetivo aJogador.conectar
	 * POS  estado final da instancia
	 *      objetivo notificarResultado(cod)
	 */
	public void conectar() {
		// Asks the AtorJogador to connect and shows the returned code; the messages for 0, 1 and 2
		// cover connect success, already connected and failure.
		int resultado;
		// Runs on the Swing event thread when called from the menu, so the window waits until the
		// AtorJogador returns.
		resultado = aJogador.conectar();
		notificarResultado(resultado);
	}

	/**
	 * Desconectar do jogo Rouba Monte. O resultado da desconexao eh obtido de
	 * aJogador.desconectar e notificado ao usuario.
	 *  
	 * EXCECAO / NAO TEM
	 *  
	 * PRE estado atual da instancia
	 *     objetivo aJogador.desconectar
	 * POS estado final da instancia
	 *     objetivo notificarResultado(cod)
	 */
	public void desconectar() {
		// The messages for codes 3, 4 and 5 cover disconnect success, not connected and failure.
		int resultado;
		resultado = aJogador.desconectar();
		notificarResultado(resultado);
	}

	/**
	 * Iniciar uma partida do jogo Rouba Monte.
	 *  
	 * PRE estado atual da instancia // nao depende
	 *     objetivo aJogador.iniciarPartida
	 *     objetivo notificarResultado
	 * POS estado final da instancia // nao depende
	 */
	public void iniciarPartida() {
		// The messages for codes 6 and 7 cover a start request that succeeded and one made without
		// a connection; any other code that comes back is also shown through notificarResultado.
		int resultado;
		resultado = aJogador.iniciarPartida();
		notificarResultado(resultado);
	}

	/**
	 * Define o identificador do jogador, necessario para a identificacao na partida.
	 *  
	 * PRE estado atual da instancia // nao depende
	 *     objetivo nova nomenclatura
	 * POS estado final da instancia // nao depende
	 * @return String contendo identificador
	 */
	public String obterIdJogador() {
		// Shows a modal input box; JOptionPane returns null if the user cancels, and that null is
		// returned unchanged.
		String idJogador = "jogador";
		// The dialog has no default text, so the user must type a name.
		idJogador = JOptionPane.showInputDialog(this, "Insira o nome do jogador");
		return idJogador;
	}

	
	/**
	 * Define o endereco do servidor Rouba Monte, sugerindo um endereco padrao.
	 *  
	 * PRE estado atual da instancia // nao depende
	 *     objetivo nova nomenclatura
	 * POS estado final da instancia // nao depende
	 * @return String contendo identificador
	 */
	public String obterIdServidor() {
		// Suggests a default server address that the user can edit; cancelling the dialog returns
		// null.
		String idServidor = "servidor.example";
		idServidor = JOptionPane.showInputDialog(this, "Insira o endereço do servidor", idServidor);
		return idServidor;
	}

	/**
	* Notifica o resultado do ultimo comando solicitado ao sistema
	*  
	* PRE  estado atual da instancia
	* POS  estado final da instancia
	*/
	public void notificarResultado(int codigo) {
		// Maps each result code to a fixed message, codes 0 to 13; a code outside that range
		// matches no case and shows no dialog.
		switch (codigo) {
		case 0:
			JOptionPane.showMessageDialog(this, "Conexao efetuada com exito");
			break;
		case 1:
			JOptionPane.showMessageDialog(this, "Conexao ja foi efetuada. Ja esta conectado.");
			break;
		case 2:
			JOptionPane.showMessageDialog(this, "Tentativa de conexao falhou");
			break;
		case 3:
			JOptionPane.showMessageDialog(this, "Desonexao efetuada com exito");
			break;
		case 4:
			JOptionPane.showMessageDialog(this, "Tentativa de desconexao sem conexao. Ja esta desconectado.");
			break;
		case 5:
			JOptionPane.showMessageDialog(this, "Tentativa de desconexao falhou");
			break;
		case 6:
			JOptionPane.showMessageDialog(this, "Solicitaçao de inicio procedida com êxito");
			break;
		case 7:
			JOptionPane.showMessageDialog(this, "Tentativa de inicio sem conexao previamente estabelecida");
			break;
		case 8:
			JOptionPane.showMessageDialog(this, "Nao é a sua vez");
			break;
		case 9:
			JOptionPane.showMessageDialog(this, "Partida encerrada");
			break;
		case 10:
			JOptionPane.showMessageDialog(this, "Lance OK");
			break;
		case 11:
			JOptionPane.showMessageDialog(this, "Posiçao ocupada");
			break;
		case 12:
			JOptionPane.showMessageDialog(this, "Posiçao ilegal");
			break;
		case 13:
			// Code 12, "Posiçao ilegal", is also used locally by procederLance when a click lands
			// on an empty hand slot.
			JOptionPane.showMessageDialog(this, "Partida corrente nao interrompida");
			break;
		}
	}


	/**
	 * Retornar o caminho da imagem de uma carta
	 *  
	 * PRE estado inicial // irrelevante
	 * POS estado final  // irrelevante
	 * @param codigo "Qcopas"; ...
	 * @return o caminho do arquivo
	 */
	public String obterImagemCarta(String codigo) {
		// Returns the image path for a value-plus-suit key; a key the table does not hold yields
		// null, as HashMap.get does.
		return imagemCartas.get(codigo);
	}

	/**
	 * Criar mapa de codigos de cartas para caminhos de imagens.
	 */
	public void criaMapaImagensCartas(){
		// Starts from a new map each call, so calling it again rebuilds the table instead of
		// adding duplicates.
		imagemCartas = new HashMap<String, String>();
		// The empty and back images are also stored under the keys "vazio" and "verso", though
		// atualiza uses those paths directly.
		imagemCartas.put("vazio", "imagens/vazio.png");
		imagemCartas.put("verso", "imagens/verso.png");
		// Aces use the key "A" and map to file number 1; number cards use their digits, so
		// "2copas" maps to copas_2.png.
		imagemCartas.put("Acopas", "imagens/copas_1.png");
		imagemCartas.put("2copas", "imagens/copas_2.png");
		imagemCartas.put("3copas", "imagens/copas_3.png");
		imagemCartas.put("4copas", "imagens/copas_4.png");
		imagemCartas.put("5copas", "imagens/copas_5.png");
		imagemCartas.put("6copas", "imagens/copas_6.png");
		imagemCartas.put("7copas", "imagens/copas_7.png");
		imagemCartas.put("8copas", "imagens/copas_8.png");
		imagemCartas.put("9copas", "imagens/copas_9.png");
		// The ten uses the two-character value "10", so its key is "10copas" and not a single
		// letter.
		imagemCartas.put("10copas", "imagens/copas_10.png");
		// Face cards J, Q and K map to file numbers 11, 12 and 13; the other three suits repeat
		// the same pattern.
		imagemCartas.put("Jcopas", "imagens/copas_11.png");
		imagemCartas.put("Qcopas", "imagens/copas_12.png");
		imagemCartas.put("Kcopas", "imagens/copas_13.png");
		imagemCartas.put("Aespada", "imagens/espada_1.png");
		imagemCartas.put("2espada", "imagens/espada_2.png");
		imagemCartas.put("3espada", "imagens/espada_3.png");
		imagemCartas.put("4espada", "imagens/espada_4.png");
		imagemCartas.put("5espada", "imagens/espada_5.png");
		imagemCartas.put("6espada", "imagens/espada_6.png");
		imagemCartas.put("7espada", "imagens/espada_7.png");
		imagemCartas.put("8espada", "imagens/espada_8.png");
		imagemCartas.put("9espada", "imagens/espada_9.png");
		imagemCartas.put("10espada", "imagens/espada_10.png");
		imagemCartas.put("Jespada", "imagens/espada_11.png");
		imagemCartas.put("Qespada", "imagens/espada_12.png");
		imagemCartas.put("Kespada", "imagens/espada_13.png");
		imagemCartas.put("Aouro", "imagens/ouro_1.png");
		imagemCartas.put("2ouro", "imagens/ouro_2.png");
		imagemCartas.put("3ouro", "imagens/ouro_3.png");
		imagemCartas.put("4ouro", "imagens/ouro_4.png");
		imagemCartas.put("5ouro", "imagens/ouro_5.png");
		imagemCartas.put("6ouro", "imagens/ouro_6.png");
		imagemCartas.put("7ouro", "imagens/ouro_7.png");
		imagemCartas.put("8ouro", "imagens/ouro_8.png");
		imagemCartas.put("9ouro", "imagens/ouro_9.png");
		imagemCartas.put("10ouro", "imagens/ouro_10.png");
		imagemCartas.put("Jouro", "imagens/ouro_11.png");
		imagemCartas.put("Qouro", "imagens/ouro_12.png");
		imagemCartas.put("Kouro", "imagens/ouro_13.png");
		imagemCartas.put("Apaus", "imagens/paus_1.png");
		imagemCartas.put("2paus", "imagens/paus_2.png");
		imagemCartas.put("3paus", "imagens/paus_3.png");
		imagemCartas.put("4paus", "imagens/paus_4.png");
		imagemCartas.put("5paus", "imagens/paus_5.png");
		imagemCartas.put("6paus", "imagens/paus_6.png");
		imagemCartas.put("7paus", "imagens/paus_7.png");
		imagemCartas.put("8paus", "imagens/paus_8.png");
		imagemCartas.put("9paus", "imagens/paus_9.png");
		imagemCartas.put("10paus", "imagens/paus_10.png");
		imagemCartas.put("Jpaus", "imagens/paus_11.png");
		imagemCartas.put("Qpaus", "imagens/paus_12.png");
		imagemCartas.put("Kpaus", "imagens/paus_13.png");
	}


	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// Builds the panel only on the first call and returns the same panel afterwards; the null
		// check also keeps labels and listeners from being made twice.
		if (jContentPane == null) {
			// Every label is placed with setBounds because the panel uses no layout manager;
			// moving a slot means editing its rectangle.
			jb_Mensagem = new JLabel();
			jb_Mensagem.setBounds(new Rectangle(10, 5, 600, 20));
			jb_Mensagem.setText("Jogo desenvolvido para INE5608 - Analise e Projeto de Sistemas - Por Joao Exemplo");
			jb_JogadorB_Nome = new JLabel();
			jb_JogadorB_Nome.setBounds(new Rectangle(50, 40, 300, 20));
			// The name labels start with an empty player name; atualiza fills in the real names.
			String jogB = "";
			jb_JogadorB_Nome.setText("Jogador : " + jogB);

			jb_JogadorB_QtdeMonte = new JLabel();
			jb_JogadorB_QtdeMonte.setBounds(new Rectangle(450, 50, 200, 20));
			jb_JogadorB_QtdeMonte.setText("Quantidade no Monte : 00");

			jb_JogadorA_Nome = new JLabel();
			jb_JogadorA_Nome.setBounds(new Rectangle(50, 480, 300, 20));
			String jogA = "";
			jb_JogadorA_Nome.setText("Jogador : " + jogA);
			
			jb_JogadorA_QtdeMonte = new JLabel();
			jb_JogadorA_QtdeMonte.setBounds(new Rectangle(450, 490, 200, 20));
			jb_JogadorA_QtdeMonte.setText("Quantidade no Monte : 00");
			// Opponent hand cards sit in a row at y 80, with x values 70, 150, 230 and 310, so
			// each is 80 pixels from the next and 57 by 81 in size.
			jb_JogadorB_Carta1 = new JLabel();
			jb_JogadorB_Carta1.setIcon(imCarta_JogadorB_Carta1);
			jb_JogadorB_Carta1.setBounds(new Rectangle(70, 80, 57, 81));
			jb_JogadorB_Carta2 = new JLabel();
			jb_JogadorB_Carta2.setIcon(imCarta_JogadorB_Carta2);
			jb_JogadorB_Carta2.setBounds(new Rectangle(150, 80, 57, 81));
			jb_JogadorB_Carta3 = new JLabel();
			jb_JogadorB_Carta3.setIcon(imCarta_JogadorB_Carta3);
			jb_JogadorB_Carta3.setBounds(new Rectangle(230, 80, 57, 81));
			jb_JogadorB_Carta4 = new JLabel();
			jb_JogadorB_Carta4.setIcon(imCarta_JogadorB_Carta4);
			jb_JogadorB_Carta4.setBounds(new Rectangle(310, 80, 57, 81));
			jb_JogadorB_Monte = new JLabel();
			jb_JogadorB_Monte.setIcon(imCarta_JogadorB_Monte);
			jb_JogadorB_Monte.setBounds(new Rectangle(500, 80, 57, 81));
			jb_JogadorA_Carta1 = new JLabel();
			jb_JogadorA_Carta1.setIcon(imCarta_JogadorA_Carta1);
			jb_JogadorA_Carta1.setBounds(new Rectangle(70, 520, 57, 81));
			// Only the local player's four hand labels get click listeners; each passes its fixed
			// position number 1 to 4 to procederLance.
			jb_JogadorA_Carta1.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					procederLance(1);
				}
			});
			
			jb_JogadorA_Carta2 = new JLabel();
			jb_JogadorA_Carta2.setIcon(imCarta_JogadorA_Carta2);
			jb_JogadorA_Carta2.setBounds(new Rectangle(150, 520, 57, 81));
			jb_JogadorA_Carta2.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					procederLance(2);
				}
			});
			
			jb_JogadorA_Carta3 = new JLabel();
			jb_JogadorA_Carta3.setIcon(imCarta_JogadorA_Carta3);
			jb_JogadorA_Carta3.setBounds(new Rectangle(230, 520, 57, 81));
			jb_JogadorA_Carta3.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					procederLance(3);
				}
			});
			
			jb_JogadorA_Carta4 = new JLabel();
			jb_JogadorA_Carta4.setIcon(imCarta_JogadorA_Carta4);
			jb_JogadorA_Carta4.setBounds(new Rectangle(310, 520, 57, 81));
			jb_JogadorA_Carta4.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseClicked(java.awt.event.MouseEvent e) {
					procederLance(4);
				}
			});
			
			// Each player's pile sits at x 500, to the right of that player's hand row.
			jb_JogadorA_Monte = new JLabel();
			jb_JogadorA_Monte.setIcon(imCarta_JogadorA_Monte);
			jb_JogadorA_Monte.setBounds(new Rectangle(500, 520, 57, 81));
			// The deck and its caption sit at the far right, with the caption at y 250 just above
			// the card at y 280.
			jb_BaralhoRotulo = new JLabel();
			jb_BaralhoRotulo.setBounds(new Rectangle(605, 250, 200, 20));
			jb_BaralhoRotulo.setText(" Baralho ");
			jb_Baralho = new JLabel();
			jb_Baralho.setIcon(imCarta_Baralho);
			jb_Baralho.setBounds(new Rectangle(600, 280, 57, 81));
			// Table slots alternate rows: odd numbers at y 230 and even numbers at y 330, with
			// each pair 70 pixels to the right of the last; slot 5 is at x 170, y 230 and slot 14
			// at x 450, y 330.
			jb_Mesa_Carta1 = new JLabel();
			jb_Mesa_Carta1.setIcon(imCarta_Mesa_Carta1);
			jb_Mesa_Carta1.setBounds(new Rectangle(30, 230, 57, 81));
			jb_Mesa_Carta2 = new JLabel();
			jb_Mesa_Carta2.setIcon(imCarta_Mesa_Carta2);
			jb_Mesa_Carta2.setBounds(new Rectangle(30, 330, 57, 81));
			jb_Mesa_Carta3 = new JLabel();
			jb_Mesa_Carta3.setIcon(imCarta_Mesa_Carta3);
			jb_Mesa_Carta3.setBounds(new Rectangle(100, 230, 57, 81));
			jb_Mesa_Carta4 = new JLabel();
			jb_Mesa_Carta4.setIcon(imCarta_Mesa_Carta4);
			jb_Mesa_Carta4.setBounds(new Rectangle(100, 330, 57, 81));
			jb_Mesa_Carta5 = new JLabel();
			jb_Mesa_Carta5.setIcon(imCarta_Mesa_Carta5);
			jb_Mesa_Carta5.setBounds(new Rectangle(170, 230, 57, 81));
			jb_Mesa_Carta6 = new JLabel();
			jb_Mesa_Carta6.setIcon(imCarta_Mesa_Carta6);
			jb_Mesa_Carta6.setBounds(new Rectangle(170, 330, 57, 81));
			jb_Mesa_Carta7 = new JLabel();
			jb_Mesa_Carta7.setIcon(imCarta_Mesa_Carta7);
			jb_Mesa_Carta7.setBounds(new Rectangle(240, 230, 57, 81));
			jb_Mesa_Carta8 = new JLabel();
			jb_Mesa_Carta8.setIcon(imCarta_Mesa_Carta8);
			jb_Mesa_Carta8.setBounds(new Rectangle(240, 330, 57, 81));
			jb_Mesa_Carta9 = new JLabel();
			jb_Mesa_Carta9.setIcon(imCarta_Mesa_Carta9);
			jb_Mesa_Carta9.setBounds(new Rectangle(310, 230, 57, 81));
			jb_Mesa_Carta10 = new JLabel();
			jb_Mesa_Carta10.setIcon(imCarta_Mesa_Carta10);
			jb_Mesa_Carta10.setBounds(new Rectangle(310, 330, 57, 81));
			jb_Mesa_Carta11 = new JLabel();
			jb_Mesa_Carta11.setIcon(imCarta_Mesa_Carta11);
			jb_Mesa_Carta11.setBounds(new Rectangle(380, 230, 57, 81));
			jb_Mesa_Carta12 = new JLabel();
			jb_Mesa_Carta12.setIcon(imCarta_Mesa_Carta12);
			jb_Mesa_Carta12.setBounds(new Rectangle(380, 330, 57, 81));
			jb_Mesa_Carta13 = new JLabel();
			jb_Mesa_Carta13.setIcon(imCarta_Mesa_Carta13);
			jb_Mesa_Carta13.setBounds(new Rectangle(450, 230, 57, 81));
			jb_Mesa_Carta14 = new JLabel();
			jb_Mesa_Carta14.setIcon(imCarta_Mesa_Carta14);
			jb_Mesa_Carta14.setBounds(new Rectangle(450, 330, 57, 81));
			// The menu bar is set on the frame from here, so building the content pane also builds
			// the menu.
			jMenuBar1 = new JMenuBar();
			jMenuBar1.add(getMenu());
			this.setJMenuBar(jMenuBar1);
			// A null layout is what makes the setBounds rectangles above take effect.
			jContentPane = new JPanel();
			jContentPane.setLayout(null);

			// Labels must be added to the panel to be shown; one that is created but not added
			// never appears.
			jContentPane.add(jb_Mensagem, null);
			jContentPane.add(jb_JogadorA_Nome, null);
			jContentPane.add(jb_JogadorB_Nome, null);
			jContentPane.add(jb_JogadorA_QtdeMonte, null);
			jContentPane.add(jb_JogadorB_QtdeMonte, null);
			
			// With a null layout, the order of these add calls does not change where each label is
			// drawn.
			jContentPane.add(jb_JogadorA_Carta1, null);
			jContentPane.add(jb_JogadorA_Carta2, null);
			jContentPane.add(jb_JogadorA_Carta3, null);
			jContentPane.add(jb_JogadorA_Carta4, null);
			jContentPane.add(jb_JogadorA_Monte, null);

			jContentPane.add(jb_JogadorB_Carta1, null);
			jContentPane.add(jb_JogadorB_Carta2, null);
			jContentPane.add(jb_JogadorB_Carta3, null);
			jContentPane.add(jb_JogadorB_Carta4, null);
			jContentPane.add(jb_JogadorB_Monte, null);

			jContentPane.add(jb_BaralhoRotulo, null);
			jContentPane.add(jb_Baralho, null);

			jContentPane.add(jb_Mesa_Carta1, null);
			jContentPane.add(jb_Mesa_Carta2, null);
			jContentPane.add(jb_Mesa_Carta3, null);
			jContentPane.add(jb_Mesa_Carta4, null);
			jContentPane.add(jb_Mesa_Carta5, null);
			jContentPane.add(jb_Mesa_Carta6, null);
			jContentPane.add(jb_Mesa_Carta7, null);
			jContentPane.add(jb_Mesa_Carta8, null);
			jContentPane.add(jb_Mesa_Carta9, null);
			jContentPane.add(jb_Mesa_Carta10, null);
			jContentPane.add(jb_Mesa_Carta11, null);
			jContentPane.add(jb_Mesa_Carta12, null);
			jContentPane.add(jb_Mesa_Carta13, null);
			jContentPane.add(jb_Mesa_Carta14, null);


		}
		// Returns the cached panel on every call after the first.
		return jContentPane;
	}

	/**
	 * This method initializes menu
	 * 
	 * @return javax.swing.JMenu
	 */
	private JMenu getMenu() {
		// Lazily builds the single "Jogo" menu; its four items appear in the order they are added:
		// start, connect, disconnect, quit.
		if (menuJogo == null) {
			menuJogo = new JMenu();
			menuJogo.setText("Jogo");
			// The bounds set here are most likely ignored, since the menu bar arranges its menus
			// with its own layout.
			menuJogo.setBounds(new Rectangle(1, 0, 57, 21));
			menuJogo.add(getJMenuItem1());
			menuJogo.add(getJMenuItem2());
			menuJogo.add(getJMenuItem3());
			menuJogo.add(getJMenuItem4());

		}
		return menuJogo;
	}

	/**
	 * This method initializes JMenuItem1
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem1() {
		// Each menu item is created once and its listener added once, guarded by the null check.
		if (jMenuItem1 == null) {
			jMenuItem1 = new JMenuItem();
			jMenuItem1.setText("iniciar nova partida");
			// Choosing the item runs iniciarPartida on the event thread, which shows the result
			// code as a dialog.
			jMenuItem1.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					iniciarPartida();
				}
			});
		}
		return jMenuItem1;
	}



	/**
	 * This method initializes JMenuItem2
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem2() {
		// The "conectar" item calls conectar, which shows the outcome through notificarResultado.
		if (jMenuItem2 == null) {
			jMenuItem2 = new JMenuItem();
			jMenuItem2.setText("conectar");
			jMenuItem2.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					conectar();
				}
			});
		}
		return jMenuItem2;
	}

	/**
	 * This method initializes JMenuItem3
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem3() {
		// The "desconectar" item calls desconectar, which shows the outcome through
		// notificarResultado.
		if (jMenuItem3 == null) {
			jMenuItem3 = new JMenuItem();
			jMenuItem3.setText("desconectar");
			jMenuItem3.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					desconectar();
				}
			});
		}
		return jMenuItem3;
	}

	/**
	 * This method initializes JMenuItem4
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getJMenuItem4() {
		// The "sair do jogo" item ends the program without disconnecting first.
		if (jMenuItem4 == null) {
			jMenuItem4 = new JMenuItem();
			jMenuItem4.setText("sair do jogo");
			jMenuItem4.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// System.exit stops the whole JVM at once, whatever is still running.
					System.exit(0);
				}
			});
		}
		return jMenuItem4;
	}


	/**
	 * Package-visible entry point that lets other classes in this package request a full redraw;
	 * it only delegates to atualiza.
	 */
	void exibirEstado() {
		atualiza();
	}
	
	/**
	 * Handles a click on one of the local player's hand slots; the move is sent to the AtorJogador
	 * only if that slot holds a card in the last snapshot.
	 */
	void procederLance(int posCarta) {
		// Stays false for any position outside 1 to 4, so such a value is rejected like an empty
		// slot.
		boolean valido = false;
		// so eh valido jogar uma posicao que tenha carta
		if (posCarta==1) {
			// Checks the estado cached by initialize or the last atualiza, not a fresh one, so the
			// check is only as current as the last redraw.
			if (estado.getJogadorA(1) != null) { valido = true; }
		}
		if (posCarta==2) {
			if (estado.getJogadorA(2) != null) { valido = true; }
		}
		if (posCarta==3) {
			if (estado.getJogadorA(3) != null) { valido = true; }
		}
		if (posCarta==4) {
			if (estado.getJogadorA(4) != null) { valido = true; }
		}
		// A valid click hands the position to the AtorJogador and shows whatever code it returns,
		// for example 8 for "Nao é a sua vez" or 10 for "Lance OK".
		if (valido) {
			int resultado = 0;
			
			// Redrawing after a move is left to the AtorJogador side; this method does not call
			// atualiza itself.
			resultado = aJogador.procederLance(posCarta);
			notificarResultado(resultado);
		} else {
			// Clicking an empty slot never reaches the AtorJogador; it shows code 12 ("Posiçao
			// ilegal") at once.
			notificarResultado(12);
		}
	}
}
