/*
 * Labelled linear slider that maps its integer positions 0 to 1000 onto a real range and shows the
 * current value beside it in the caller's number pattern. On every move it updates that readout
 * and, through whichever owner it was built with, has the owner's plot panel redrawn from the
 * current values of all five owner sliders. getWartosc gives the same mapped value to other code.
 */
package valrevik;

import zenviNix.Aplet;
import zenviNix.Aplikacja;

import java.text.DecimalFormat;
import java.util.Hashtable;

import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class KontrolkaSuwak extends JPanel implements ChangeListener {

	
	
	private static final long serialVersionUID = 1L;

	private DecimalFormat dokladnoscLiczb;
	private JSlider wartosc;
	private JLabel labelWskazanieWartosci;
	private JLabel labelNazwa;
	/**
	 * These are the real-valued ends of the range: position 0 maps to sliderMin and position
	 * rozdzielczoscSuwaka maps to sliderMax.
	 */
	private double sliderMin, sliderMax;
	private int rozdzielczoscSuwaka = 1000;
	
	/**
	 * Only one owner is set, by the matching constructor; the other stays null and its redraw is
	 * skipped.
	 */
	private Aplikacja aplikacja;
	private Aplet aplet;
	
	public KontrolkaSuwak (Aplikacja app, String nazwa, double sliderMin, double sliderMax, double initSliderPos,String decimalFormat){
		this(nazwa, sliderMin, sliderMax, initSliderPos, decimalFormat);
		aplikacja=app;	
	}
	public KontrolkaSuwak (Aplet app, String nazwa, double sliderMin, double sliderMax, double initSliderPos,String decimalFormat){
		this(nazwa, sliderMin, sliderMax, initSliderPos, decimalFormat);
		aplet=app;	
	}
	public KontrolkaSuwak(String nazwa, double sliderMin, double sliderMax, double initSliderPos, String decimalFormat) {
		
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		labelNazwa = new JLabel(nazwa);
		this.add(labelNazwa);
		
		this.sliderMin = sliderMin;
		this.sliderMax = sliderMax;
		dokladnoscLiczb = new DecimalFormat(decimalFormat);
		
		// The start position is rounded to the nearest step and the label shows the value there. For
		// example, Lh 0.1–20 at 10 gives round(1000*9.9/19.9) = 497, so getWartosc and the label
		// give 9.9903. sliderMax must differ from sliderMin.
		wartosc = new JSlider(JSlider.HORIZONTAL, 0, rozdzielczoscSuwaka, (int)Math.round((rozdzielczoscSuwaka *(initSliderPos - sliderMin)) / (sliderMax - sliderMin)));
		labelWskazanieWartosci = new JLabel(dokladnoscLiczb.format(getWartosc()));
		wartosc.addChangeListener(this);
		Hashtable<Integer,JLabel> labelTable = new Hashtable<Integer,JLabel>();
		// Only the two ends get tick labels, printed by plain string conversion, such as 0.1 and
		// 20.0.
		labelTable.put( Integer.valueOf( 0 ), new JLabel(sliderMin + "") );
		labelTable.put( Integer.valueOf(rozdzielczoscSuwaka), new JLabel(sliderMax + "") );
		wartosc.setLabelTable( labelTable );
		wartosc.setPaintLabels(true);
		this.add(wartosc);
		this.add(labelWskazanieWartosci);
	}
	
	public void stateChanged(ChangeEvent ce) {
		// Same mapping as getWartosc; for wave length 300–1100 at position 500 this gives 300 +
		// 500*800/1000 = 700.
		double n=sliderMin+wartosc.getValue()*(sliderMax-sliderMin)/rozdzielczoscSuwaka	;
		labelWskazanieWartosci.setText(dokladnoscLiczb.format(n));
		if (aplikacja!=null) aplikacja.getP().rysujWykres(1.12252, 0,0,  aplikacja.getSn().getWartosc(),aplikacja.getSp().getWartosc(), aplikacja.getLn().getWartosc(), aplikacja.getLp().getWartosc(), aplikacja.getLambda().getWartosc());
		if (aplet!=null) aplet.getP().rysujWykres(1.12252, 0,0,  aplet.getSn().getWartosc(),aplet.getSp().getWartosc(), aplet.getLn().getWartosc(), aplet.getLp().getWartosc(), aplet.getLambda().getWartosc());
	}

	/**
	 * Each step is (sliderMax - sliderMin)/1000, which is 0.8 nm for the wave length slider.
	 */
	public double getWartosc() {
		return sliderMin + (wartosc.getValue() * (sliderMax-sliderMin)/rozdzielczoscSuwaka);
	}
}
