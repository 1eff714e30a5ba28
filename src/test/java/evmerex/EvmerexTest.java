/*
 * Tests Evmerex, built from eight numeric arguments. With the last argument at 1000, the curves
 * colE and colB must meet at x = 0 with value 1, and the wave-length photocurrent iPhLambda must
 * be positive and below iPh. With 1005 instead, all wave-length results must be zero. main's
 * printed "iPh: " line must parse to a finite positive number.
 */
package evmerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.jfree.data.xy.XYSeries;
import org.junit.Test;

public class EvmerexTest {

	@Test
	public void startoweWartosciOkna() {
		Evmerex e = new Evmerex(1.12252, 0, 0, 1000, 1000, 10, 400, 1000);
		XYSeries colE = e.colE();
		// colE is sorted by x, so the junction (x = 0) is its last point; colB starts there.
		assertEquals(0, colE.getX(colE.getItemCount() - 1).doubleValue(), 0);
		assertEquals(1, colE.getY(colE.getItemCount() - 1).doubleValue(), 1e-12);
		assertEquals(0, e.colB().getX(0).doubleValue(), 0);
		assertEquals(1, e.colB().getY(0).doubleValue(), 1e-12);
		assertTrue(e.iPhLambda > 0);
		assertTrue(e.iPhLambda < e.iPh);
		assertTrue(e.genTotE().getY(0).doubleValue() > e.getGenTotELambda().getY(0).doubleValue());
	}

	@Test
	public void brakDlugosciFaliWTablicy() {
		// Only the last argument differs from the first test, yet every wave-length result drops
		// to zero while the total iPh stays positive.
		Evmerex e = new Evmerex(1.12252, 0, 0, 1000, 1000, 10, 400, 1005);
		assertEquals(0, e.iPhLambda, 0);
		assertEquals(0, e.getGenTotELambda().getMaxY(), 0);
		assertEquals(0, e.getGenTotBLambda().getMaxY(), 0);
		assertTrue(e.iPh > 0);
	}

	@Test
	public void mainDrukujeSkonczonyPrad() {
		ByteArrayOutputStream bufor = new ByteArrayOutputStream();
		PrintStream out = System.out;
		// main prints to System.out, so output goes into the buffer with autoflush on; the finally
		// block restores the real stream even if main throws.
		System.setOut(new PrintStream(bufor, true));
		try {
			Evmerex.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		String linia = bufor.toString().trim();
		assertTrue(linia, linia.startsWith("iPh: "));
		// substring(5) skips the five characters of "iPh: ", and parseDouble throws if the rest is
		// not a number.
		double iPh = Double.parseDouble(linia.substring(5));
		assertTrue(linia, Double.isFinite(iPh) && iPh > 0);
	}
}
