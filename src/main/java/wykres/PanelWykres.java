/*
 * Builds a Swing panel holding a legend strip and four line charts. The charts form emitter/base
 * pairs, with generation on top and collection below. Either constructor calls initGraphs, which
 * adds the legend and four ChartPanels showing empty placeholder charts. Each later rysujWykres
 * call computes a new Evmerex, swaps freshly built JFreeChart objects into those same panels, and
 * sends iPh and iPhLambda to whichever host object was supplied. Each constructor sets only one of
 * aplikacja and aplet and leaves the other null, so the null checks in rysujWykres reach exactly
 * one host.
 */
package wykres;

import zenviNix.Aplet;
import zenviNix.Aplikacja;

import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;

import valrevik.KontrolkaLegenda;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.LogarithmicAxis;
import org.jfree.chart.axis.NumberAxis;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.plot.XYPlot;
import org.jfree.data.xy.XYSeries;
import org.jfree.data.xy.XYSeriesCollection;

import evmerex.Evmerex;

//panel zawierający 4 wykresy i legendę. Wykresy: genN, genP, ColN, ColP
public class PanelWykres extends JPanel
{
	private static final long serialVersionUID = 1L;
	/**
	 * The four ChartPanels are created once and kept for the panel's lifetime; redraws replace
	 * only the chart each one displays.
	 */
	private ChartPanel wykresKolekcjiEN;
	private ChartPanel wykresKolekcjiEP;
	private ChartPanel wykresGeneracjiEN;
	private ChartPanel wykresGeneracjiEP;
	private XYSeriesCollection daneDoWykresleniaN;
	private XYSeriesCollection daneDoWykresleniaP;
	private XYSeriesCollection daneDoWykresleniaGenN;
	private XYSeriesCollection daneDoWykresleniaGenP;
	private XYSeriesCollection daneDoWykresleniaGenNLambda;
	private XYSeriesCollection daneDoWykresleniaGenPLambda;
	private JFreeChart wN;
	private JFreeChart wNLambda;
	private JFreeChart wP;
	private JFreeChart wPLambda;
	private JFreeChart genN;
	private JFreeChart genP;
	private JFreeChart genNLambda;
	private JFreeChart genPLambda;
	private XYSeries qE;
	private XYSeries qB;
	/**
	 * Replaced on every rysujWykres call and null until the first call.
	 */
	private Evmerex kolekcja;
	private Aplikacja aplikacja;
	private Aplet aplet;
	private KontrolkaLegenda legenda;
	
	//konstruktor dla aplikacji
	public PanelWykres (Aplikacja aplikacja)
	{
		// aplet stays null here, which the host checks at the end of rysujWykres rely on.
		this.aplikacja = aplikacja;
		this.initGraphs();
	}
	
	//konstruktor dla apletu
	public PanelWykres (Aplet aplet)
	{
		this.aplet = aplet;
		this.initGraphs();
	}
	
	//metoda inicjalizuje 4 wykresy standardowe
	private void initGraphs()
	{
			//inicjalizacja legendy
			legenda = new KontrolkaLegenda();
			// Width 750 equals the 300 + 450 widths of each emitter/base chart pair below, so
			// under JPanel's default flow layout the legend spans one chart row.
			legenda.setPreferredSize(new Dimension(750,18));
			add(legenda);
			
			//inicjalizacja i konfiguracja wykresu generacji w emiterze
			genN = ChartFactory.createXYLineChart("","","",null,PlotOrientation.VERTICAL,false,false,false);
			XYPlot plotGenN =genN.getXYPlot();
			NumberAxis domainAxisGenN = new NumberAxis("emiter NLLL [um]");
			NumberAxis rangeAxisGenN = new LogarithmicAxis("generation");
			// Emitter depth runs from -4 to 0 um, so the base charts beside it continue from 0 to
			// 300 um.
			domainAxisGenN.setRange(-4,0);
			rangeAxisGenN.setRange(1e17,1e22);
			plotGenN.setRangeAxis(rangeAxisGenN);
			plotGenN.setDomainAxis(domainAxisGenN);
			wykresGeneracjiEN = new ChartPanel(genN);
			wykresGeneracjiEN.setPreferredSize(new Dimension (300,170));
			add(wykresGeneracjiEN);
			
			//inicjalizacja i konfiguracja wykresu generacji w bazie
			genP = ChartFactory.createXYLineChart("","","",null,PlotOrientation.VERTICAL,false,false,false);
			XYPlot plotGenP = genP.getXYPlot();
			NumberAxis domainAxisGenP = new NumberAxis("base p [um]");		
			NumberAxis rangeAxisGenP = new NumberAxis();
			domainAxisGenP.setRange(0,300);
			rangeAxisGenP.setRange(0,1.05);
			// The base's vertical axis is hidden, so its scale is read from the emitter chart to
			// its left.
			rangeAxisGenP.setVisible(false);
			plotGenP.setRangeAxis(rangeAxisGenP);
			plotGenP.setDomainAxis(domainAxisGenP);
			wykresGeneracjiEP = new ChartPanel(genP);
			wykresGeneracjiEP.setPreferredSize(new Dimension (450,170));
			add(wykresGeneracjiEP);
			
			//inicjalizacja i konfiguracja wykresu kolekcji w emiterze
			wN = ChartFactory.createXYLineChart("","","",null,PlotOrientation.VERTICAL,false,false,false);
			XYPlot plotColN = wN.getXYPlot();
			NumberAxis domainAxisColN = new NumberAxis("emiter n [um]");
			NumberAxis rangeAxisColN = new NumberAxis("a");
			domainAxisColN.setRange(-4,0);
			// The upper bound of 1.05 leaves a little headroom, so a curve reaching 1 is not drawn
			// on the plot's top edge.
			rangeAxisColN.setRange(0,1.05);
			plotColN.setRangeAxis(rangeAxisColN);
			plotColN.setDomainAxis(domainAxisColN);
			wykresKolekcjiEN = new ChartPanel(wN);
			wykresKolekcjiEN.setPreferredSize(new Dimension (300,240));
			add(wykresKolekcjiEN);
			
			//inicjalizacja i konfiguracja wykresu kolekcji w bazie
			wP = ChartFactory.createXYLineChart("","","",null,PlotOrientation.VERTICAL,false,false,false);
			XYPlot plotColP = wP.getXYPlot();
			NumberAxis domainAxisColP = new NumberAxis("base p [um]");		
			NumberAxis rangeAxisColP = new NumberAxis();
			domainAxisColP.setRange(0,300);
			rangeAxisColP.setRange(0,1.05);
			rangeAxisColP.setVisible(false);
			plotColP.setRangeAxis(rangeAxisColP);
			plotColP.setDomainAxis(domainAxisColP);
			wykresKolekcjiEP = new ChartPanel(wP);
			wykresKolekcjiEP.setPreferredSize(new Dimension (450,240));
			add(wykresKolekcjiEP);
	}
	
	//metoda wykonujaca wykresy na podstawie pobranych danych - kolekcji oraz rozkladu generacji par elektron-dziura
	//wykresy generacji zawieraja serie nominalna (czerwona) oraz serie Lambda (czarna)
	public void rysujWykres(double eG, double wE, double wB, double Se, double Sb, double Le, double Lb, double nm)
	{
			// Every redraw builds a fresh Evmerex from the given parameters; the charts and the
			// current values sent below all come from this one instance.
			kolekcja = new Evmerex(eG, wE, wB, Se, Sb, Le, Lb, nm);
			
			//inicjalizacja zmiennych potrzebnych do wykreslenia generacji dla emitera
			daneDoWykresleniaGenN = new XYSeriesCollection(kolekcja.genTotE());
			// A new chart is built rather than filling the placeholder; setChart below swaps it
			// into the existing panel, which keeps its place in the layout.
			genN = ChartFactory.createXYLineChart("","","",daneDoWykresleniaGenN, PlotOrientation.VERTICAL, false,false,false);
			XYPlot plotGenN = genN.getXYPlot();
			NumberAxis domainAxisGenN = new NumberAxis("emiter n [um]");
			NumberAxis rangeAxisGenN = new LogarithmicAxis ("generation rane [cm-3]");
			domainAxisGenN.setRange(-4,0);
			// Log scale over seven decades, from 1e14 to 1e21, which differs from the 1e17 to 1e22
			// range set in initGraphs.
			rangeAxisGenN.setRange(1e14,1e21);
			plotGenN.setRangeAxis(rangeAxisGenN);
			plotGenN.setDomainAxis(domainAxisGenN);
			// Height rises from 170 at initialisation to 200 once data is shown.
			wykresGeneracjiEN.setPreferredSize(new Dimension (300,200));
			wykresGeneracjiEN.setChart(genN);
			//dodanie serii Lambda
			daneDoWykresleniaGenN.addSeries(kolekcja.getGenTotELambda());
			//kolor czerwony dla nominalnego rozkladu generacji
			plotGenN.getRenderer().setSeriesPaint(0, Color.red);
			//kolor czarny dla serii Lambda
			plotGenN.getRenderer().setSeriesPaint(1, Color.black);
			
			//inicjalizacja zmiennych potrzebnych do wykreslenia generacji dla bazy
			daneDoWykresleniaGenP = new XYSeriesCollection(kolekcja.genTotB());
			genP = ChartFactory.createXYLineChart("","","",daneDoWykresleniaGenP, PlotOrientation.VERTICAL, false,false,false);
			XYPlot plotGenP = genP.getXYPlot();
			NumberAxis domainAxisGenP = new NumberAxis("base p [um]");
			// Uses the same log range as the emitter plot, so the hidden base axis matches the
			// visible emitter axis beside it.
			NumberAxis rangeAxisGenP = new LogarithmicAxis ("");
			domainAxisGenP.setRange(0,300);
			rangeAxisGenP.setRange(1e14,1e21);
			rangeAxisGenP.setVisible(false);
			plotGenP.setRangeAxis(rangeAxisGenP);
			plotGenP.setDomainAxis(domainAxisGenP);
			wykresGeneracjiEP.setPreferredSize(new Dimension (450,200));
			wykresGeneracjiEP.setChart(genP);
			// Adding a series after setChart still shows it, because the collection notifies the
			// plot of the change.
			daneDoWykresleniaGenP.addSeries(kolekcja.getGenTotBLambda());
			plotGenP.getRenderer().setSeriesPaint(1, Color.black);
			
			//inicjalizacja wykresu dla emitera
			daneDoWykresleniaN = new XYSeriesCollection(this.kolekcja.colE());
			wN = ChartFactory.createXYLineChart("","","QE",daneDoWykresleniaN, PlotOrientation.VERTICAL, false,false,false);
			XYPlot plotColN = wN.getXYPlot();
			NumberAxis domainAxisColN = new NumberAxis("emiter n [um]");
			NumberAxis rangeAxisColN = new NumberAxis("collection probability");
			domainAxisColN.setRange(-4,0);
			rangeAxisColN.setRange(0,1.05);
			plotColN.setRangeAxis(rangeAxisColN);
			plotColN.setDomainAxis(domainAxisColN);
			this.wykresKolekcjiEN.setChart(wN);
			// Each collection chart holds a single series, so only index 0 is coloured.
			plotColN.getRenderer().setSeriesPaint(0,Color.blue);

			//inicjalizacja wykresu dla bazy
			daneDoWykresleniaP = new XYSeriesCollection(this.kolekcja.colB());
			wP = ChartFactory.createXYLineChart("","","QE",daneDoWykresleniaP, PlotOrientation.VERTICAL, false,false,false);
			XYPlot plotColP = wP.getXYPlot();
			NumberAxis domainAxisColP = new NumberAxis("base p [um]");
			NumberAxis rangeAxisColP = new NumberAxis();
			domainAxisColP.setRange(0,300);
			rangeAxisColP.setRange(0,1.05);
			rangeAxisColP.setVisible(false);
			plotColP.setRangeAxis(rangeAxisColP);
			plotColP.setDomainAxis(domainAxisColP);
			this.wykresKolekcjiEP.setChart(wP);
			plotColP.getRenderer().setSeriesPaint(0,Color.blue);
			

			//wysylanie wartosci do glownego okna aplikacji
			if(aplikacja != null)
			{
				// Values come from the same kolekcja that fed the charts, so the numbers shown
				// match the plotted curves; setJscLambda also receives the host's current lambda
				// value from getLambda().getWartosc().
				aplikacja.getJsc().setJsc(this.kolekcja.iPh);
				aplikacja.getJscLambda().setJscLambda(this.kolekcja.iPhLambda, aplikacja.getLambda().getWartosc());
			}
			if(aplet != null)
			{
				// Same hand-off for the applet host, taking the lambda value from the applet's own
				// getLambda control.
				aplet.getJsc().setJsc(this.kolekcja.iPh);
				aplet.getJscLambda().setJscLambda(this.kolekcja.iPhLambda, aplet.getLambda().getWartosc());
			}
	}
}
