package interfaceGrafica;

import br.ufsc.inf.leobr.cliente.Jogada;

import dominio.ImagemDaMesa;
import dominio.Jogador;
import dominio.Lance;
import dominio.Mesa;

import rede.AtorNetGames;

/**
 * Classe para interação da janela com relação a LeoBr, e demais trocas
 * de informações. Controla todos os acontecimentos a partir de funções
 * determinardas por ele, ao redor de como tratar os procedimentos efetuados
 * na janela. Cria uma mesa onde o jogo é inicializado, para ser possivel
 * usar, no caso os jogadores, cartas da mesa, e funcionamentos do jogo
 */
public class AtorJogador {

	/** Armazena a jogada atrelada ao jogador */
	protected Jogada jogada;
	/** Atributo componente do jogador */
	protected Jogador jogador;
	/** Variavel de mesa, para determinar suas funções */
	protected Mesa mesa = new Mesa(this);
	/** Nome inicial do jogador */
	protected String nomeUsuario;
	/** Variavel para ativar a interface correlacionada */
	protected InterfaceRoubaMonte janela;
	/** Instancias criadas para gerenciar a conexão de rede */
	protected AtorNetGames aNetGames = new AtorNetGames(this);
	/** Declarando atributo de classe, imagem da mesa, e deixando ele pronto para setar suas propriedades */
	protected ImagemDaMesa estado;

	/**
	 * Construtor simples da classe AtorJogador que armazena a devida janela que vai ser utilizada
	 * com dado ator jogador
	 * @param aJanela Janela que esta conectada com este ator
	 */
	public AtorJogador(InterfaceRoubaMonte aJanela) {
		super();
		// Field initializers have already run here, so the Mesa built below replaces the one from
		// the field, while aNetGames keeps the instance built there.
		janela = aJanela;
		// Cria a mesa
		mesa = new Mesa(this);
		// Inicia jogo
		mesa.iniciar();
		// Pega objeto estado da mesa
		estado = mesa.getEstado();
	} // AtorJogador(InterfaceRoubaMonte)

	/**
	 * Propriedade de conexão básica, com parametros sendo determinados pela classe,
	 * e condicionais para determinar códigos informativos
	 * @return Código inteiro
	 * @return 0: Conexão realizada com sucesso
	 * @return 1: Já há uma conexão aberta
	 * @return 2: Erro ao tentar se conectar à rede
	 */
	public int conectar() {
		// Every branch overwrites codigo, so the result is always 0, 1 or 2.
		int codigo = 2;
		boolean conectado = true;
		// A connection is attempted only when the table reports no connection; a repeated call
		// returns 1 without touching the network.
		conectado = mesa.informarConectado();
		if (!conectado) {
			// Criando String servidor com parâmetro de dados da conexão
			String servidor = obterDadosConexao();
			// obterDadosConexao sets nomeUsuario before this call, so the same name is sent here
			// and later used to create the local player.
			boolean exito = aNetGames.conectar(servidor, nomeUsuario);
			//Se a conexão deu certo
			if (exito) {
				// atualiza conexão no Ator
				mesa.estabelecerConectado(true);
				// The connected flag is set only on success, so a failed attempt (2) can simply be
				// retried.
				codigo = 0;
			} else {
				// Definindo código de erro
				codigo = 2;
			} // Else
		} else {
			// Código de conexão já feita
			codigo = 1;
		} // Else
		return codigo;
	} // conectar()

	/**
	 * Obter dados de forma inicial, para tratar aqueles que estão sendo conectados
	 * e seus devidos servidores. Salva preliminarmente o atributo de nomeUsuario,
	 * baseado no texto de escrita dentro da janela. Com dados salvos no atributo de
	 * servidor, também definidos em função da janela de texto da interface gráfica
	 * @return Atributo de String servidor, com variáveis internas sendo atualizadas,
	 * informando a conexão estabelecida entre o usuário e o servidor LeoBr
	 */
	public String obterDadosConexao() {
		// Definir aqui o nome do usuário pela janela daquele nome de texto
		nomeUsuario = janela.obterIdJogador();
		String servidor = janela.obterIdServidor();
		return servidor;
	} // obterDadosConexao()
	
	/**
	 * Desconecta o jogador do servidor do LeoBr
	 * @return 3: Desconexão feita com sucesso
	 * @return 4: Desconexão inválida, sem uma conexão atual
	 * @return 5: Não foi feito desconexão do servidor com êxito
	 */
	public int desconectar() {
		int codigo = 4;
		boolean conectado = true;
		// Disconnection is attempted only when the table reports a connection; otherwise the
		// result is 4 with no network call.
		conectado = mesa.informarConectado();
		if (conectado) {
			boolean exito = aNetGames.desconectar();
			// On failure (5) the table still reports a connection, so a later call tries the
			// network again.
			if (exito) {
				//Estabelece a desconexão
				mesa.estabelecerConectado(false);
				//Código 3 para desconexão
				codigo = 3;
			} else {
				// Caso não seja possível desconectar
				codigo = 5;
			}
		} else {
			// Código sem conexões feitas no servidor
			codigo = 4;
		}
		return codigo;
	} // desconectar()

	/**
	 * Inicia partida com verificações de conexão, tanto de conexão feita ou não,
	 * como partida em andamento ou não, dependendo de booleanos auxialiares.
	 * @return 6: partida iniciada com sucesso
     * @return 7: partida não pode ser iniciada (não houve conexão com servidor)
     * @return 13: a partida não pode ser iniciada (AtorJogador::avaliarInterrupção())
	 */
	public int iniciarPartida() {
		// conectado stays false when a game is in progress, because the connection is checked only
		// in the other branch.
		boolean conectado = false;
		boolean interromper = false;
		// While a game is in progress, avaliarInterrupcao decides alone; since it returns true, a
		// new start request is sent without checking the connection.
		boolean emAndamento = mesa.informarEmAndamento();
		// se a partida está em andamento
		if (emAndamento) {
			// Avalia se a partida atual pode ser interrompida
			interromper = avaliarInterrupcao();
		} else {
			// Se não estiver em andamento, verifica a conexão
			conectado = mesa.informarConectado();
		}
		// Estado de irregularidade por andamento ou com conexão não feita
		if (!interromper && (emAndamento || !conectado)) {
			if (!conectado) {
				return 7;
			} else {
				return 13;
			}
		} else {
			// The result 6 only means the request was handed to aNetGames; it does not wait for
			// the game to begin.
			aNetGames.iniciarPartida();
			return 6;
		}
	} // iniciarPartida()
	
	/**
	 * Trata interrupções feitas anteriormente por partida, podendo somente
	 * avaliar se é possível interromper a partida atual
	 * @return Booleano para mostrar se é possível ou não interromper
	 */
	public boolean avaliarInterrupcao() {
		// Always true, so a game in progress never blocks iniciarPartida.
		return true;
	} // avaliarInterrupcao()

	/**
	 * Reinicializa a partida (ainda sem implementação)
	 */
	public void reiniciarPartida() {
	} // reiniciarPartida()
	
	/**
	 * Informa a partida em andamento (ainda sem implementação)
	 */
	public void partidaEmAndamento() {
	} // partidaEmAndamento()

	/**
	 * Notificar irregularidade ao usuário (ainda sem implementação)
	 * @param aCod Código correlacionando a irregularidade
	 */
	public void notificarIrregularidade(int aCod) {
	} // notificarIregularidade()

	/**
	 * Trata evento de iniciar partida, para a informação ser
	 * passada para usuário, inicilizando uma mesa com os jogadores
	 * pertinentes ao jogo em questão, e seus devidos nomes
	 * @param aPosicao Posição recebida ao iniciar a partida: 1 para quem a pediu, 2 para o outro
	 */
	public void tratarIniciarPartida(int aPosicao) {
		// Inicia uma mesa com seus jogadores
		// Limpando mesa para que não tenha nenhuma carta lá
		mesa.esvaziar();
		// Criando jogador que está sendo utilizando, construindo esses jogadores
		mesa.criarJogador(nomeUsuario);
		// Obtendo o nome do advsersário
		String nomeAdversario = aNetGames.informarNomeAdversario(nomeUsuario);
		// Criando o adversário como jogador
		mesa.criarJogador(nomeAdversario);
		// Quem pediu a partida embaralha, distribui e envia o estado; o outro o recebe e joga primeiro
		if (aPosicao == 1) {
			mesa.criarBaralho();
			mesa.distribuirCartas();
			enviarJogada();
		}
		// Atualização da janela com base no estado dado a seguir
		estado.atualiza();
		janela.exibirEstado();
	} // tratarIniciarPartida()

	/**
	 * Envia a jogada correspondente, a partir da jogada dada, e dando
	 * o lance com componentes da mesa, que está correlacionado ao andamento
	 * do jogo
	 */
	public void enviarJogada() {
		// Criando um lance de jogada
		Lance lance = mesa.informarLance();
		// Setando lance como sendo jogada, para a jogada ser aquele lance dado
		jogada = lance;
		// Comando de enviar jogada, com componentes atrelados
		aNetGames.enviarJogada(jogada);
		// Atualizando o estado da mesa
		estado.atualiza();
		// Atualizando a própria janela, com os componentes gráficos
		janela.atualiza();
	} // enviarJogada()
	
	/**
	 * Recebe lance recentemente feito, de acordo com o jogador
	 * devido, a partir de uma autorização de lance prévia, para após isso
	 * ser realizado o recebimento da jogada, e atualização da área gráfica
	 * @param lance objeto de Lance, recebido da mesa, para receber lance
	 */
	public void receberJogada(Lance lance) {
		// Recebendo a jogada, após autorizar lance
		mesa.receberJogada(lance);
		// Atualizando o estado da mesa e os aspectos gráficos
		estado.atualiza();
		janela.atualiza();
	} // receberJogada()
	
	/**
	 * Só informando a tela atual do jogador atual
	 * @return tela de InterfaceRoubaMonte, mostrando a janela atual
	 */
	public InterfaceRoubaMonte informarJanela() {
		return janela;
	} // informarJanela()
	
	/**
	 * Atualiza os aspectos gráficos por meio do método
	 * de atualização da classe de janela
	 */
	public void atualiza() {
		janela.atualiza();
	} // atualiza()
	
	// Não utilizada
	public void posicionarJogadores(Jogador aJoga1, Jogador aJoga2) {
	} // posicionarJogadores()
	
	/**
	 * Realizando o procedimento do lance atual da mesa, a partir
	 * da posição dada de carta pelo jogador
	 * @param posCarta Posição da carta a ser jogada
	 * @return resultado de lance, para ser usado diante de verificação
	 */
	public int procederLance(int posCarta) {
		// The play is sent and the window refreshed only when the move was made (10); the caller
		// receives the code only afterwards.
		int resultado = 0;
		// Resultado, a partir da execução do método de procedimento
		resultado = mesa.procederLance(posCarta);
		// Enviando jogada com dados do procedimento correspondido
		if (resultado == 10)
			enviarJogada();
		return resultado;
	} // procederLance()
	
	/**
	 * Obter o estado atual de imagem da mesa
	 * @return Estado da devida estrutura de ImagemDaMesa
	 */
	public ImagemDaMesa getEstado() {
		return estado;
	} // getEstado()

} // class AtorJogador
