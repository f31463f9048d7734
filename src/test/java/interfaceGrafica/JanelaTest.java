/*
 * Checks the window two ways. Built directly, it must have its title, its menu items in order and
 * 25 card labels showing the 57-pixel-wide back. Started as a separate program from this class's
 * main, it must end with exit code 0 once sair do jogo is clicked.
 */
package interfaceGrafica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The game window as RoubaMonte opens it: its title, its menu and its cards, and "sair do jogo".
 */
public class JanelaTest {

	@Test
	public void janelaAbreComTituloMenuEUmVersoEmCadaCarta() {
		InterfaceRoubaMonte janela = new InterfaceRoubaMonte();
		try {
			assertEquals("Jogo Rouba Monte", janela.getTitle());
			JMenu menu = janela.getJMenuBar().getMenu(0);
			assertEquals("Jogo", menu.getText());
			String[] itens = { "iniciar nova partida", "conectar", "desconectar", "sair do jogo" };
			for (int i = 0; i < itens.length; i++)
				assertEquals(itens[i], menu.getItem(i).getText());

			// Every component of the content pane is cast to JLabel; labels without an icon are
			// not counted.
			int cartas = 0;
			for (Component componente : janela.getContentPane().getComponents()) {
				ImageIcon icone = (ImageIcon) ((JLabel) componente).getIcon();
				if (icone != null) {
					assertEquals("imagens/verso.png", icone.getDescription());
					assertEquals(57, icone.getIconWidth());
					cartas++;
				}
			}
			assertEquals(25, cartas);
		} finally {
			janela.dispose();
		}
	}

	@Test
	public void sairDoJogoEncerraOPrograma() throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		String classes = "target/classes" + File.pathSeparator + "target/test-classes";
		// A separate JVM, so ending the program ends only that process and its exit code can be
		// read; it needs the compiled classes under target, relative to the working directory.
		Process processo = new ProcessBuilder(java, "-cp", classes, JanelaTest.class.getName()).inheritIO().start();
		boolean encerrou = processo.waitFor(30, TimeUnit.SECONDS);
		processo.destroyForcibly();
		assertTrue("the program did not end", encerrou);
		assertEquals(0, processo.exitValue());
	}

	/** Starts the game as RoubaMonte does and chooses Jogo > sair do jogo in its window. */
	public static void main(String[] args) throws Exception {
		RoubaMonte.main(args);
		SwingUtilities.invokeAndWait(() -> {
			for (Frame janela : Frame.getFrames())
				if (janela instanceof InterfaceRoubaMonte)
					((InterfaceRoubaMonte) janela).getJMenuBar().getMenu(0).getItem(3).doClick();
		});
		// If the click leaves the program running, it exits with 1 after 20 seconds, inside the
		// parent's 30-second wait.
		Thread.sleep(20000);
		System.exit(1);
	}
}
