/*
 * Provides global, reassignable String fields with no accompanying logic. Every field starts as
 * null when the class loads and holds whatever was stored last.
 */
package com.iab.omid.library.appodeal.walking.Fgeq;

/**
 * No static initializer runs any code, so reading a field triggers nothing beyond loading the
 * class and cannot fail inside this class.
 */
public class Wcnr {
    /**
     * A store here replaces the value for every reader in the process that shares this class
     * loader.
     */
    public static String DyyJMVSjHLB;
    public static String FEFegxhdj;
    public static String FbGSNatwOSIYLI;
    public static String HKx;
    public static String HUUoIRd;
    public static String IEcKRHCIRcQ;
    public static String JPzEejHrLnOtw;
    public static String JQeWq;
    public static String JvveEMREsSJlVv;
    public static String LLyziPesJf;
    public static String PFrhMTRbY;
    public static String QCj;
    public static String RgcISS;
    public static String UWDBvsH;
    public static String XpSdJpZjEzm;
    public static String YACrgXI;
    public static String YFNbxCTCSoQTyVx;
    public static String YIWpCr;
    public static String YdXEojt;
    public static String Zxp;
    public static String bRyQYG;
    public static String bvdswkvl;
    public static String coqbMCwPLTlT;
    public static String ednIgOKtqGEHPJ;
    public static String etco;
    public static String fMqYpsdZmDHolg;
    public static String frK;
    public static String iwIwgNwbUe;
    public static String iyophnjPhdSicpN;
    public static String kMpcEbqnE;
    public static String kRXeYpNrLYvODUN;
    public static String kbKoXsspkaKB;
    public static String lVTsqPdKlwpI;
    public static String qMi;
    public static String tyRjiTaqaJbSfo;
    public static String uYKMKDH;
    public static String whVCLzkhF;
    public static String ydua;
}
