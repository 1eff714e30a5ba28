/*
 * Checks the same slider and readout behaviour in both the application window and the applet, on
 * the event-dispatch thread, through the shared helper sprawdz. Each control is a container
 * holding a JSlider at component 1 and text labels. Moving a slider must update its own label and,
 * through the owning window, the dependent readouts.
 */
package zenviNix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.awt.Container;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.junit.Test;

import valrevik.KontrolkaJsc;
import valrevik.KontrolkaJscLambda;
import valrevik.KontrolkaSuwak;
import valrevik.KontrolkaSuwakLog;

public class OknaTest {

	/**
	 * Index i picks the label; the cast throws ClassCastException if that component is not a
	 * JLabel.
	 */
	private static String tekst(Container kontrolka, int i) {
		return ((JLabel) kontrolka.getComponent(i)).getText();
	}

	private static JSlider suwak(Container kontrolka) {
		return (JSlider) kontrolka.getComponent(1);
	}

	// Start readouts, then a wave-length move and a log-slider move through the owner's controls.
	private static void sprawdz(KontrolkaJsc jsc, KontrolkaJscLambda jscLambda, KontrolkaSuwak lambda, KontrolkaSuwakLog se) {
		DecimalFormat f = new DecimalFormat("0.0000");
		assertEquals(f.format(36.1712), tekst(jsc, 1));
		assertEquals(f.format(0.3848), tekst(jscLambda, 3));
		assertEquals("1000.0", tekst(jscLambda, 1));

		// setValue fires the slider's listeners at once, so the labels can be read straight after;
		// a wave-length move must leave the jsc readout unchanged.
		suwak(lambda).setValue(500);
		assertEquals("0700", tekst(lambda, 2));
		assertEquals("700.0", tekst(jscLambda, 1));
		assertNotEquals(f.format(0.3848), tekst(jscLambda, 3));
		assertEquals(f.format(36.1712), tekst(jsc, 1));

		suwak(se).setValue(100);
		assertEquals("1E06", tekst(se, 2));
		assertNotEquals(f.format(36.1712), tekst(jsc, 1));
	}

	@Test
	public void okno() throws Exception {
		// invokeAndWait blocks the test until the lambda ends and rethrows any assertion failure
		// wrapped in an InvocationTargetException.
		SwingUtilities.invokeAndWait(() -> {
			Aplikacja a = new Aplikacja();
			try {
				sprawdz(a.getJsc(), a.getJscLambda(), a.getLambda(), a.getSn());
			} finally {
				a.dispose();
			}
		});
	}

	@Test
	public void aplet() throws Exception {
		SwingUtilities.invokeAndWait(() -> {
			Aplet a = new Aplet();
			a.init();
			a.start();
			sprawdz(a.getJsc(), a.getJscLambda(), a.getLambda(), a.getSp());
			// A page revisit: stop, then start again, keeps the one plot, two readouts and five sliders.
			a.stop();
			a.start();
			assertEquals(8, a.getComponentCount());
		});
	}

	@Test
	public void suwakBezWlascicielaTylkoOpis() {
		KontrolkaSuwak k = new KontrolkaSuwak("Le [um]", 1, 800, 400, "000");
		// With no owning window to notify, only the control's own label changes.
		suwak(k).setValue(1000);
		assertEquals("800", tekst(k, 2));
	}
}
