/*
 * Models the current from light absorbed in two stacked layers, an upper one of thickness xE and a
 * lower one of thickness xB, and does all of the work in the constructor. For each layer it
 * samples a collection curve, built from cosh and sinh of position over a diffusion length. It
 * also samples a generation curve, summed over a 101-point wavelength grid of absorption and flux.
 * A trapezoid rule integrates the product of the two into iPh, and again into iPhLambda with the
 * grid cut to a window around one wavelength. The six XYSeries stay available through the getters.
 */
package evmerex;

import org.jfree.data.xy.XYSeries;

public class Evmerex {

    /**
     * Collection curves have x in micrometres, negative for the upper layer and positive for the
     * lower, and y starts at 1 where the layers meet.
     */
    private XYSeries colE; 
    private XYSeries colB; 
    /**
     * These match genTotE and genTotB but sum only the grid points within 5 nm of the
     * constructor's lambda.
     */
    private XYSeries genTotELambda;
    private XYSeries genTotBLambda;
    private XYSeries genTotE; 
    private XYSeries genTotB; 
    /**
     * Set once by the constructor as 1.602e-19 times the integrated product of collection and
     * generation over both layers.
     */
    public double iPh; 
    public double iPhLambda; 
    private double xE[]; 
    private double xB[];      

    /**
     * Wavelengths in nm, falling from 1300 to about 300 in steps near 10, one for each grid index
     * j shared with E and absSi.
     */
    private  double nm[] = {1300.002087, 1290.001967, 1279.996713, 1270.003058, 1259.998584, 1250, 1239.998408, 
        1229.99773, 1220.001762, 1210.002428, 1200.003852, 1189.998663, 1180.002462, 1169.996995, 1159.997766, 
        1149.998154, 1140.002562, 1130.004988, 1120, 1110.002494, 1099.997352, 1089.9993, 1080.003467, 1069.996307, 
        1060.001531, 1049.997051, 1039.997329, 1029.998925, 1019.998854, 1010.002756, 1000 ,989.9967424, 979.9988989, 
        969.9970417, 959.9975345, 949.9992376, 940.0013579, 930.0034334, 919.9985233, 910.0005112, 900.0028893, 890 ,
        879.999435, 870.002374, 859.9983435, 850.0013644, 840.0018876, 830.0026645, 820.0011846, 810.0008451, 800,
        789.9975907, 779.9979968, 770.0008652, 760.0017079, 750.0015048, 740.0016629, 729.9997071, 719.9981509, 
        709.9998291, 700, 689.9988925, 680.0010915, 670.0005377, 659.9995762, 650.0010433, 640.0016437, 629.9992921,
        619.9992039 , 610.0008812, 599.9990369, 590.0012311, 579.9988828, 570.0012809, 560, 550.0011035, 539.9993933,
        530.0007657, 520.0008347, 509.999427, 500, 489.9994494, 480.0006164, 470.000679, 459.9992616, 449.9998194,
        439.9997175, 430.0006557, 419.9995281, 410.0005923, 400, 390.0002191, 379.999695, 369.9997327, 360.0001156,
        350, 339.999618, 329.9997881, 320, 310.0003732, 300.0002408};
    
    /**
     * Rises as nm falls, with E[j]*nm[j] near 1246: for example 1.246 at 1000 nm and 0.95846 at
     * 1300 nm.
     */
    private double E[] = {0.95846, 0.96589, 0.97344, 0.9811, 0.98889, 0.9968, 1.00484, 1.01301, 1.02131, 1.02975, 
        1.03833, 1.04706, 1.05593, 1.06496, 1.07414, 1.08348, 1.09298, 1.10265, 1.1125, 1.12252, 1.13273, 1.14312,
        1.1537, 1.16449, 1.17547, 1.18667, 1.19808, 1.20971, 1.22157, 1.23366, 1.246, 1.25859, 1.27143, 1.28454,
        1.29792, 1.31158, 1.32553, 1.33978, 1.35435, 1.36923, 1.38444, 1.4, 1.41591, 1.43218, 1.44884, 1.46588, 
        1.48333, 1.5012, 1.51951, 1.53827, 1.5575, 1.57722, 1.59744, 1.61818, 1.63947, 1.66133, 1.68378, 1.70685, 
        1.73056,  1.75493, 1.78, 1.8058, 1.83235, 1.8597, 1.88788, 1.91692, 1.94687, 1.97778, 2.00968, 2.04262,
        2.07667, 2.11186, 2.14828,  2.18596, 2.225, 2.26545, 2.30741, 2.35094, 2.39615, 2.44314, 2.492, 2.54286,
        2.59583, 2.65106, 2.7087, 2.76889, 2.83182, 2.89767, 2.96667, 3.03902, 3.115, 3.19487, 3.27895, 3.36757, 
        3.46111, 3.56, 3.66471, 3.77576, 3.89375, 4.01935, 4.15333}; 

    /**
     * Read as spectrum[j+13], so grid index j uses the entry 13 places later and the first 13
     * entries are never read.
     */
    private double spectrum[] = {2.85685e+13, 4.41309e+13, 5.88448e+12, 3.29548e+11, 2.27707e+06, 3.43501e+11,
        5.64052e+10, 2.00412e+08, 1.45832e+09, 1.08381e+13, 1.12988e+14, 1.52736e+14, 1.7109e+14, 1.97633e+14, 
        2.29977e+14, 2.6681e+14, 2.70634e+14, 2.46506e+14, 2.72125e+14, 2.86216e+14, 2.86237e+14, 2.83472e+14, 
        2.79958e+14, 2.7482e+14, 2.69477e+14, 2.75661e+14, 2.60516e+14, 2.68882e+14, 1.66484e+14, 7.00799e+13, 
        1.462e+14, 3.99524e+13, 7.9614e+13, 2.6636e+14, 2.67697e+14, 3.03466e+14, 3.2313e+14, 3.24143e+14,
        3.3766e+14, 3.44354e+14, 3.49968e+14, 3.5633e+14, 3.57168e+14, 3.63877e+14, 3.6838e+14, 3.63183e+14,
        2.96873e+14, 3.08388e+14, 2.02312e+14, 7.00854e+13, 2.22185e+14, 2.0132e+14, 3.42975e+14, 2.84781e+14,
        3.34824e+14, 4.11954e+14, 4.1422e+14, 4.21708e+14, 4.25741e+14, 3.80575e+14, 4.27429e+14, 3.80888e+14,
        3.54063e+14, 4.28477e+14, 4.2984e+14, 4.31789e+14, 4.54692e+14, 4.47783e+14, 1.01293e+14, 4.63694e+14,
        4.52098e+14, 4.12709e+14, 3.55475e+14, 4.68628e+14, 4.49684e+14, 4.08623e+14, 4.75876e+14, 4.76497e+14,
        4.6264e+14, 4.4267e+14, 4.59778e+14, 4.39465e+14, 4.57804e+14, 4.488e+14, 4.43457e+14, 4.05207e+14,
        4.36433e+14, 4.23083e+14, 4.13528e+14, 4.24302e+14, 4.01059e+14, 4.1012e+14, 3.96912e+14, 3.95538e+14, 
        3.87031e+14, 3.98266e+14, 3.89104e+14, 3.55003e+14, 3.52382e+14, 3.51574e+14, 2.97559e+14, 1.88411e+14,
        2.36334e+14, 2.15363e+14, 2.23256e+14, 1.55717e+14, 1.33407e+14, 1.39961e+14, 1.07881e+14, 9.25774e+13,
        8.5473e+13, 7.79316e+13, 3.29075e+13,  7.911e+12, 1.53375e+11};
    
    /**
     * Used inside exp with depths in cm, so these act as per-cm coefficients; at 1000 nm (j = 30)
     * the value is 64.
     */
    private double absSi[] = {5e-05, 8e-05, 0.0002, 0.0005, 0.0008, 0.002, 0.005, 0.01, 0.015, 0.02, 0.022,
        0.036, 0.065, 0.22, 0.42, 0.68, 1, 1.5, 2, 2.7, 3.5, 4.7, 6.2, 8, 11.1, 16.3, 22.6, 30.2, 39.9, 51.1, 64, 79.2,
        95.9, 114, 134, 157, 183, 210, 240, 272, 306, 343, 383, 432, 480, 535, 591, 647, 707, 775, 850, 928, 1010, 1100,
        1190, 1300, 1420, 1540, 1660, 1770, 1900, 2050, 2210, 2380, 2580, 2810, 3040, 3270, 3520, 3810, 4140, 4490, 4880,
        5320, 5780, 6390, 7050, 7850, 8800, 9700, 11100, 12700, 14800, 17200, 21000, 25500, 31100, 39200, 50000, 67400, 95200,
        150000, 293000, 697000, 1020000, 1040000, 1090000, 1170000, 1280000, 1440000, 1730000};
    
    /**
     * Bound for every loop over j, which reads nm, E, absSi and spectrum[j+13].
     */
    private int size; 
//eG to u nas 1.12252
//Se to u nas 1
//Sb to u nas 1
    public Evmerex(double eG, double wE, double wB, double Se, double Sb, double Le, double Lb, double lambda) { 


        double coleE = 0;
        double coleB = 0;

        double De = 4; //do testow
        double Db = 30; //do testow
        // Layer thicknesses in cm, 4 µm for the upper layer and 300 µm for the lower; these locals
        // hide the array fields of the same names.
        double xE = 0.0004; //do testow
        double xB = 0.03; //do testow

        Le = Le * 0.0001; //z mikrometrow na cm
        Lb = Lb * 0.0001;    

        size = 101; 
        
        iPh = 0;
        iPhLambda = 0;
        
        colE = new XYSeries("colE");
        colB = new XYSeries("colB");
        genTotE = new XYSeries("genTotE");
        genTotELambda = new XYSeries("genTotELambda");
        genTotB = new XYSeries("genTotB");
        genTotBLambda = new XYSeries("genTotBLambda");

        int di = 0;

        wE = -wE;
        
        //znajdz ostatni indeks di, dla ktorego E[di] <= eG
        for( int i = 0; i<size; i++ )
        {
            if( E[i] <= eG ){
                di = i; 
            }
        }
        
        // Because E ascends, the loop above keeps the largest index with E[i] <= eG. With main's
        // eG of 1.12252 that index is 19, so di becomes 0 here; if no entry qualifies, di becomes
        // -19.
        di = di - 19;
                
        // FiB makes cosh(x/Lb) - FiB*sinh(x/Lb) equal 1 at x = 0 and 1/mianownikB at x = xB, since
        // cosh² - sinh² = 1. With main's values, Sb*Lb/Db ≈ 0.00133 and xB/Lb = 0.75, so FiB ≈
        // 0.824/1.296 ≈ 0.636 and the end value is near 0.772.
        double licznikB = Sb * Lb / Db * Math.cosh( xB/Lb ) + Math.sinh( xB/Lb ); 
        double mianownikB = Sb * Lb / Db * Math.sinh( xB/Lb ) + Math.cosh( xB/Lb );
        double FiB = licznikB/mianownikB;
        
        // The same limit holds for xE/Le. With Le of 10 micrometres the ratio is 0.0004/0.001 =
        // 0.4, well in range.
        double licznikE = Se * Le / De *Math.cosh( xE/Le ) + Math.sinh( xE/Le ); 
        // With Le = 0.001 cm, xE/Le = 0.4 and Se*Le/De = 0.00025, so FiE ≈ 0.411/1.081 ≈ 0.380 and
        // the curve would reach about 0.925 at x = xE.
        double mianownikE = Se * Le / De *Math.sinh( xE/Le ) + Math.cosh( xE/Le );
        double FiE = licznikE/mianownikE;

        // Each layer is cut into n steps, for example deltaXn = 0.0004/300 ≈ 1.33e-6 cm; points 0
        // to n-1 are sampled, so the last one lies a step short of the far edge.
        double n = 300;
        double deltaXn = xE/n;
        double deltaXp = xB/n;

        for(int i=0; i<n; i++ )
        {
            coleE = Math.cosh(i*deltaXn/Le) - FiE*Math.sinh(i*deltaXn/Le);
            // Multiplying by 10000 turns cm into micrometres, and the minus sign puts upper-layer
            // points from 0 down to about -3.99.
            colE.add(-i*deltaXn*10000 , coleE);         
            coleB = Math.cosh(i*deltaXp/Lb) - FiB*Math.sinh(i*deltaXp/Lb);
            colB.add(i*deltaXp*10000 , coleB);
            
            double tempGenTotN = 0;
            double tempGenTotNLambda = 0;
            double tempGenTotP = 0;
            double tempGenTotPLambda = 0;
            
            for(int j=0; j<size; j++)
            {
                // Each grid point adds absSi*exp(-absSi*depth)*flux, where the depth i*deltaXn is
                // measured from the top surface.
                tempGenTotN = tempGenTotN + absSi[j] * Math.exp(-absSi[j] * i * deltaXn) * spectrum[j+13];
                // The strict 5 nm window means lambda 1000 picks only nm[30]. A lambda more than 5
                // nm from every grid point, such as 1400, adds nothing.
                if( Math.abs(lambda - nm[j]) < 5 ) 
                    tempGenTotNLambda = tempGenTotNLambda + absSi[j] * Math.exp(-absSi[j] * i * deltaXn) * spectrum[j+13];
                // The lower-layer depth adds xE because that layer starts below the upper one.
                tempGenTotP = tempGenTotP + absSi[j] * Math.exp(-absSi[j] * (i * deltaXp + xE)) * spectrum[j + 13];
                if( Math.abs(lambda - nm[j]) < 5 ) 
                    tempGenTotPLambda = tempGenTotPLambda + absSi[j] * Math.exp(-absSi[j] * (i * deltaXp + xE)) * spectrum[j + 13];
            }
            // Positions run from -4 µm up to just under 0, so this curve counts depth from the
            // surface while colE counts distance from the boundary.
            genTotE.add( (-xE+i*deltaXn)*10000 , tempGenTotN);
            genTotELambda.add( (-xE+i*deltaXn)*10000 , tempGenTotNLambda);
            genTotB.add( (i*deltaXp)*10000 , tempGenTotP);
            genTotBLambda.add( (i*deltaXp)*10000 , tempGenTotPLambda);
        }

        //calkowanie metoda trapezow
        for(int i=0; i<n-1; i++)
        {
                // Trapezoid rule over n-1 intervals per layer. An XYSeries built with only a key
                // keeps its items sorted by x, so colE, added with falling x, reads back reversed.
                // Its index i holds the point added at step 299-i, which runs in the same
                // direction as genTotE.
                iPh = iPh + 1.602e-19*(  deltaXp * ( colB.getY(i).doubleValue() * genTotB.getY(i).doubleValue() + colB.getY(i+1).doubleValue() * genTotB.getY(i+1).doubleValue() ) * 0.5 
                                       + deltaXn * ( colE.getY(i).doubleValue() * genTotE.getY(i).doubleValue() + colE.getY(i+1).doubleValue() * genTotE.getY(i+1).doubleValue() ) * 0.5);
                // Same integral with the Lambda sums, so iPhLambda is zero when no grid point lies
                // within 5 nm of lambda.
                iPhLambda = iPhLambda + 1.602e-19*(  deltaXp * ( colB.getY(i).doubleValue() * genTotBLambda.getY(i).doubleValue() + colB.getY(i+1).doubleValue() * genTotBLambda.getY(i+1).doubleValue() ) * 0.5 
                                       + deltaXn * ( colE.getY(i).doubleValue() * genTotELambda.getY(i).doubleValue() + colE.getY(i+1).doubleValue() * genTotELambda.getY(i+1).doubleValue() ) * 0.5);
        }    
    }
    
    /**
     * Runs the model with eG equal to E[19], Le at 10 µm, Lb at 400 µm and lambda at 1000 nm, and
     * prints only the total.
     */
    public static void main(String[] args){
        Evmerex evmerex1 = new Evmerex( 1.12252, 3e-6, 30e-6, 1, 1, 10, 400, 1000 );
        System.out.println("iPh: " + evmerex1.iPh );
    }
    
    /**
     * Returns the series object held here, so a caller's changes to it show in later reads.
     */
    public XYSeries colE(){
        return this.colE;
    }
    
    public XYSeries genTotE(){
        return this.genTotE;
    }
    
    public XYSeries genTotB(){
        return this.genTotB;
    }
        
    public XYSeries colB(){
        return this.colB;
    }
    
    public XYSeries getGenTotELambda(){
        return this.genTotELambda;
    }
    
    public XYSeries getGenTotBLambda(){
        return this.genTotBLambda;
    }
    
    /**
     * Replacing this series does not recompute iPhLambda, which only the constructor sets.
     */
    public void setGenTotBLambda(XYSeries genTotBLambda){
        this.genTotBLambda = genTotBLambda;
    }
}
