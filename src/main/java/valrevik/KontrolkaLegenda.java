/*
 * Fixed legend panel: one right-aligned HTML label telling red lines (total generation) from black
 * lines (generation for the chosen wavelength), with no state or methods beyond its constructor.
 */
package valrevik;

import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class KontrolkaLegenda extends JPanel {

	private static final long serialVersionUID = 1L;
	private JLabel labelLegenda;
	
	public KontrolkaLegenda(){
		setLayout(new FlowLayout(FlowLayout.RIGHT));
		
		labelLegenda = new JLabel("<html> <font color=red size=2><b>---</b> total generation </font>" + "  <font color=black size=2> <b>, ---</b> generation associated with photons of choosen wavelength </font></html>");
		this.add(labelLegenda);
	}
}
