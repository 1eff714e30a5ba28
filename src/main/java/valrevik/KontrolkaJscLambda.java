/*
 * Panel like the single readout but with the wavelength inside the title, so the labels read in
 * order "Jsc(", wavelength, "nm ) ", value, unit. setJscLambda updates both changing labels in one
 * call.
 */
package valrevik;

import java.awt.FlowLayout;
import java.text.DecimalFormat;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class KontrolkaJscLambda extends JPanel {
	
	
	private static final long serialVersionUID = 1L;

	private JLabel labelTytul1;
	private JLabel labelTytul2;
	private JLabel labelJsc;
	private JLabel labelWaveLength;
	private JLabel labeljednostki;
	
	
	private DecimalFormat dokladnoscLiczb = new DecimalFormat("0.0000"); 
	
	public KontrolkaJscLambda(){
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		labelTytul1 = new JLabel("Jsc(");
		this.add(labelTytul1);
		
		labelWaveLength = new JLabel();
		this.add(labelWaveLength);
		
		labelTytul2=new JLabel("nm ) ");
		this.add(labelTytul2);
		
		labelJsc = new JLabel();
		this.add(labelJsc);
		
		labeljednostki= new JLabel("[mA/cm2]");
		this.add(labeljednostki);
	}
	
	public void setJscLambda(double jLambda, double nm){
		// Uses the same scaling by 10000 as the single readout. The wavelength is printed
		// unformatted by Double.toString, so 1000 shows as 1000.0.
		jLambda*=10000;
		labelJsc.setText(dokladnoscLiczb.format(jLambda));
		labelWaveLength.setText(Double.toString(nm));
	}
}
