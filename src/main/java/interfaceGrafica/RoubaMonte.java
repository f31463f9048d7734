package interfaceGrafica;

/**
 * Main do sistema geral do projeto RBM.
 */
public class RoubaMonte {
	/**
	 * Closing the window terminates the whole application through System.exit.
	 */
	public static void main(String []args) {
		// Inicia a janela
		InterfaceRoubaMonte janela = new InterfaceRoubaMonte();
		
		// Definindo janela de fechamento padrão
		janela.setDefaultCloseOperation(InterfaceRoubaMonte.EXIT_ON_CLOSE);
		
		// Definindo visibilidade da janela
		janela.setVisible(true);
	} // static
} // RoubaMonte
