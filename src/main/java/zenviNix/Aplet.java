/*
 * Applet form of the plot screen: start places a plot panel, two readouts and five sliders (three
 * linear, two logarithmic) at absolute positions, then draws the first plot from the sliders'
 * values. Each slider holds a reference to this applet. When moved, a slider reads all five values
 * back through the getters and redraws through getP.
 */
package zenviNix;

import java.applet.Applet;

import valrevik.KontrolkaJsc;
import valrevik.KontrolkaJscLambda;
import valrevik.KontrolkaSuwak;
import valrevik.KontrolkaSuwakLog;

import wykres.PanelWykres;

public class Aplet extends Applet {


	private static final long serialVersionUID = 1L;


	private KontrolkaSuwak Ln;
	private KontrolkaSuwak Lp;
	private KontrolkaSuwakLog Sn;
	private KontrolkaSuwakLog Sp;
	private KontrolkaJsc Jsc;
	private KontrolkaJscLambda JscLambda;
	private KontrolkaSuwak Lambda;

	/**
	 * These are the height of the readout row and the offset of the controls below the plot.
	 * Slider rows start at 250 + delta1 + delta2, with each next row 50 pixels lower.
	 */
	private int delta1 = 30;
	private int delta2 = 200;
	private PanelWykres p;
	

	
	public Aplet() {
		init();
	}
	public void start() {
		// The browser calls start again after stop; the plot and controls made the first time stay.
		if (p != null) return;
		this.setSize(780, 780);
		this.setLayout(null);
		
		p = new PanelWykres(this);
		p.setBounds(0, 0, 780, 450);
		this.add(p);
		
		Jsc = new KontrolkaJsc();
		Jsc.setBounds(390, 250+delta2, 390, delta1);
        // Until something updates it, the readout shows 999 scaled by 10000, that is 9990000.0000.
        Jsc.setJsc(999);
        this.add(Jsc);
        
        JscLambda = new KontrolkaJscLambda();
        JscLambda.setBounds(0, 250+delta2, 390, delta1);
        JscLambda.setJscLambda(999, 1000);
        this.add(JscLambda);
        
        
        Lambda = new KontrolkaSuwak(this,"wave length [nm]", 300, 1100,1000,"0000");
        Lambda.setBounds(0, 250+delta1+delta2, 780, 50);
        this.add(Lambda);
        
        Lp = new KontrolkaSuwak(this,"Le [um]", 1, 800, 400, "000");
        Lp.setBounds(0, 300+delta1+delta2, 780, 50);
        this.add(Lp);
        
        Ln = new KontrolkaSuwak(this,"Lh [um]", 0.1, 20, 10,"000.00");
        Ln.setBounds(0, 350+delta1+delta2, 780, 50);
        this.add(Ln);
        
        Sp = new KontrolkaSuwakLog(this,"Se [cm/s]", 0, 6, 3,"0E0");
        Sp.setBounds(0, 400+delta1+delta2, 780, 50);
        this.add(Sp);
        
        Sn = new KontrolkaSuwakLog(this,"Sh [cm/s]", 0, 6, 3,"0E0");
        Sn.setBounds(0, 450+delta1+delta2, 780, 50);
        this.add(Sn);
       
        // This runs only after every slider exists, because it reads all five values. The argument
        // order is Sn, Sp, Ln, Lp, then wavelength.
        p.rysujWykres(1.12252, 0,0, Sn.getWartosc(),Sp.getWartosc(), Ln.getWartosc(), Lp.getWartosc(), Lambda.getWartosc());
        this.setVisible(true);
        
	}
	/**
	 * The getters are how each slider reads its siblings when it redraws the plot.
	 */
	public KontrolkaSuwak getLn() {
		return Ln;
	}
	public KontrolkaSuwak getLp() {
		return Lp;
	}
	public KontrolkaSuwakLog getSn() {
		return Sn;
	}
	public KontrolkaSuwakLog getSp() {
		return Sp;
	}
	public PanelWykres getP() {
		return p;
	}
	public KontrolkaJsc getJsc() {
		return Jsc;
	}
	public KontrolkaJscLambda getJscLambda(){
		return JscLambda;
	}
	public KontrolkaSuwak getLambda() {
		return Lambda;
	}
	
}
