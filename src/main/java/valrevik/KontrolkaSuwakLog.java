/*
 * Labelled slider on a logarithmic scale: its 101 integer positions map linearly onto an exponent
 * range, and the value is ten to that exponent. Moving it rewrites a scientific-notation readout
 * and, like the linear slider, has the owner's plot redrawn from all five slider values.
 * getWartosc returns the same power of ten.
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

public class KontrolkaSuwakLog extends JPanel implements ChangeListener {

	private static final long serialVersionUID = 1L;

	
	private JSlider wartosc;
	private JLabel labelWskazanieWartosci;
	private JLabel labelNazwa;
	/**
	 * These are exponents, not values: 0 and 6 span 1 to 1E06, at 0.06 decades per step with a
	 * resolution of 100.
	 */
	private double sliderMin, sliderMax;
	private int rozdzielczoscSuwaka = 100;
	
	private Aplikacja aplikacja;
	private Aplet aplet;
	/**
	 * Used for values of at least 1, giving two-digit exponents such as 1E03. The other pattern is
	 * used below 1, for example 0.01 as 1E-2.
	 */
	private DecimalFormat dokladnoscLiczbBezMinusa = new DecimalFormat("0E00");
	private DecimalFormat dokladnoscLiczbZMinusem = new DecimalFormat("0E0");
	
	public KontrolkaSuwakLog (Aplikacja app, String nazwa, double sliderMin, double sliderMax, double initSliderPos,String decimalFormat){
		this(nazwa, sliderMin, sliderMax, initSliderPos, decimalFormat);
		aplikacja=app;	
	}
	public KontrolkaSuwakLog (Aplet app, String nazwa, double sliderMin, double sliderMax, double initSliderPos,String decimalFormat){
		this(nazwa, sliderMin, sliderMax, initSliderPos, decimalFormat);
		aplet=app;	
	}
	
	
	public KontrolkaSuwakLog(String nazwa, double sliderMin, double sliderMax, double initSliderPos, String decimalFormat) {
		
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
		labelNazwa = new JLabel(nazwa);
		this.add(labelNazwa);
		
		this.sliderMin = sliderMin;
		this.sliderMax = sliderMax;
		// The readout starts from the requested exponent itself, while the knob is placed by
		// truncating. For 0–6 at 3, this gives (int)(100*3/6) = 50, which is also 10^3.
		labelWskazanieWartosci = new JLabel(dokladnoscLiczbBezMinusa.format(Math.pow(10,initSliderPos)));
		
		wartosc = new JSlider(JSlider.HORIZONTAL, 0, rozdzielczoscSuwaka, (int)((rozdzielczoscSuwaka *(initSliderPos - sliderMin)) / (sliderMax - sliderMin)));
		wartosc.addChangeListener(this);
		Hashtable<Integer,JLabel> labelTable = new Hashtable<Integer,JLabel>();
		// The min label uses plain string conversion, giving "1.0" for 0, while the max label is
		// formatted, e.g. "1E06".
		labelTable.put( Integer.valueOf( 0 ), new JLabel(Math.pow(10,sliderMin) + "") );
		labelTable.put( Integer.valueOf(rozdzielczoscSuwaka), new JLabel(dokladnoscLiczbBezMinusa.format(Math.pow(10,sliderMax))) );
		wartosc.setLabelTable( labelTable );
		wartosc.setPaintLabels(true);
		this.add(wartosc);
		this.add(labelWskazanieWartosci);
	}
	
	public void stateChanged(ChangeEvent ce) {
		// Position 50 on 0–6 gives 10^(0 + 50*6/100) = 10^3 = 1000, shown as 1E03.
		double n=Math.pow(10,sliderMin+wartosc.getValue()*(sliderMax-sliderMin)/rozdzielczoscSuwaka);
		if (n>=1) labelWskazanieWartosci.setText(dokladnoscLiczbBezMinusa.format(n));
		else labelWskazanieWartosci.setText(dokladnoscLiczbZMinusem.format(n));
		if (aplikacja!=null) aplikacja.getP().rysujWykres(1.12252, 0,0,  aplikacja.getSn().getWartosc(),aplikacja.getSp().getWartosc(), aplikacja.getLn().getWartosc(), aplikacja.getLp().getWartosc(), aplikacja.getLambda().getWartosc());
		if (aplet!=null) aplet.getP().rysujWykres(1.12252, 0,0,  aplet.getSn().getWartosc(),aplet.getSp().getWartosc(), aplet.getLn().getWartosc(), aplet.getLp().getWartosc(), aplet.getLambda().getWartosc());
	}
	
	public double getWartosc() {
		return Math.pow(10, sliderMin + (wartosc.getValue() * (sliderMax-sliderMin)/rozdzielczoscSuwaka));
	}
}
