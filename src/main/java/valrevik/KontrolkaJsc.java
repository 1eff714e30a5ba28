/*
 * Panel that shows one number right-aligned between a fixed title and a unit label; setJsc changes
 * only the middle label's text.
 */
package valrevik;

import java.awt.FlowLayout;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class KontrolkaJsc extends JPanel {
	

	private static final long serialVersionUID = 1L;

	private JLabel labelTytul;
	private JLabel labelJsc;
	private JLabel labeljednostki;
	
	private DecimalFormat dokladnoscLiczb = new DecimalFormat("0.0000"); 
	
	public KontrolkaJsc(){
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		labelTytul = new JLabel("Jsc ");
		this.add(labelTytul);
		labelJsc = new JLabel();
		this.add(labelJsc);
		labeljednostki= new JLabel("[mA/cm2]");
		this.add(labeljednostki);
	}
	public void setJsc(double jSc){
		// The input is scaled by 10000 and shown with four decimals, so 0.0025 appears as 25.0000.
		jSc*=10000;
		labelJsc.setText(dokladnoscLiczb.format(jSc));
	}
	
	
	

}
