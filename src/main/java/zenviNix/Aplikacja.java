/*
 * Standalone window form of the same screen: the constructor builds a fixed-size, non-resizable
 * frame with two readouts, five sliders and the plot panel, then draws the first plot. Sliders
 * built with this frame call back through getP and the slider getters to redraw on each move, and
 * main only constructs the frame.
 */
package zenviNix;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import valrevik.KontrolkaJsc;
import valrevik.KontrolkaJscLambda;
import valrevik.KontrolkaSuwak;
import valrevik.KontrolkaSuwakLog;

import wykres.PanelWykres;

public class Aplikacja extends JFrame implements ChangeListener {
	

	private static final long serialVersionUID = 1L;

	
	private PanelWykres wykres;
	private KontrolkaSuwak Ln;
	private KontrolkaSuwak Lp;
	private KontrolkaSuwakLog Sn;
	private KontrolkaSuwakLog Sp;
	private KontrolkaJsc Jsc;
	private KontrolkaJscLambda JscLambda;
	private KontrolkaSuwak Lambda;

	private int delta1 = 30;
	/**
	 * Moves the readout row and sliders down, 20 pixels further than in the applet layout.
	 */
	private int delta2 = 220;

	
	public Aplikacja() {
		initComponents();
	}
	 
	/**
	 * The frame size is fixed before any component is added. The plot panel is created last, after
	 * the sliders that its first draw reads.
	 */
	private void initComponents() {
		this.setBounds(0,0,800,780);
		this.setResizable(false);
		
		Jsc = new KontrolkaJsc();
		Jsc.setBounds(450, 250+delta2, 250, delta1);
        Jsc.setJsc(999);
        this.add(Jsc);
        
        JscLambda = new KontrolkaJscLambda();
        JscLambda.setBounds(100, 250+delta2, 250, delta1);
        JscLambda.setJscLambda(999, 1000);
        this.add(JscLambda);
        
        Lambda = new KontrolkaSuwak(this,"wave length [nm]", 300, 1100,1000,"0000");
        Lambda.setBounds(30, 250+delta1+delta2, 730, 50);
        this.add(Lambda);
        
        Lp = new KontrolkaSuwak(this,"Le [um]", 1, 800, 400, "000");
        Lp.setBounds(30, 300+delta1+delta2, 730, 50);
        this.add(Lp);
        
        Ln = new KontrolkaSuwak(this,"Lh [um]", 0.1, 20, 10,"000.00");
        Ln.setBounds(30, 350+delta1+delta2, 730, 50);
        this.add(Ln);
        
        Sp = new KontrolkaSuwakLog(this,"Se [cm/s]", 0, 6, 3,"0E0");
        Sp.setBounds(30, 400+delta1+delta2, 730, 50);
        this.add(Sp);
        
        Sn = new KontrolkaSuwakLog(this,"Sh [cm/s]", 0, 6, 3,"0E0");
        Sn.setBounds(30, 450+delta1+delta2, 730, 50);
        this.add(Sn);
       
        wykres = new PanelWykres(this);
        // Uses the same argument order as the slider callbacks: Sn, Sp, Ln, Lp, wavelength.
        wykres.rysujWykres(1.12252, 0,0, Sn.getWartosc(),Sp.getWartosc(), Ln.getWartosc(), Lp.getWartosc(), Lambda.getWartosc());
        this.add(wykres);
		// Closing the window ends the whole program.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setVisible(true);
		
	}
	
	public PanelWykres getP() {
		return wykres;
	}
	public void stateChanged(ChangeEvent e) {
		System.out.println("allez, allez...");
		
	}

	/**
	 * The sliders read these on each move to gather all five values for the redraw.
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

	public KontrolkaJsc getJsc() {
		return Jsc;
	}
	public KontrolkaJscLambda getJscLambda(){
		return JscLambda;
	}
	public KontrolkaSuwak getLambda() {
		return Lambda;
	}
	
	/**
	 * Entry point for running without a browser; the constructor does all setup and shows the
	 * frame.
	 */
	public static void main(String[] args) {
		new Aplikacja();
	}
}
