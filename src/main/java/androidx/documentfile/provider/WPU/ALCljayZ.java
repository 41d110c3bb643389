/*
 * Holds a set of process-wide text values as public static String fields, with no methods, no
 * initializers and no static block. Loading the class leaves every field null, and nothing in this
 * class ever sets one.
 */
package androidx.documentfile.provider.WPU;

/**
 * Every member is static, so instances made through the implicit public constructor carry no
 * state. Code should read the fields through the class, and all readers in one class loader share
 * the same slots.
 */
public class ALCljayZ {
    /**
     * The field is not final, so it is not a compile-time constant and is never inlined into
     * callers. Each read fetches whatever was last stored, and a read before any store yields
     * null, which string concatenation renders as the text null.
     */
    public static String ANSZtyEX;
    public static String Biz;
    public static String ENlwsmdTEWUz;
    public static String GpF;
    public static String HOxSvtVmBCp;
    public static String HZtUILG;
    public static String IpzIslBoW;
    public static String IsAlVkFqVdfeMz;
    public static String KrtcSyAYgyduaZ;
    public static String LzhvHyikijtu;
    public static String MOQpOUeZeRqcY;
    public static String MfeKUsqlRU;
    public static String OEqO;
    public static String OmQFm;
    public static String OwihnecBdwUchES;
    public static String PbCNzCPDvDv;
    public static String RzzBvYAponHYK;
    public static String SIbNkygsno;
    public static String SeVvYSOwdy;
    public static String SnEXO;
    public static String TlzCWqDdw;
    public static String VvOJI;
    public static String WVNHQlGYiMeVSS;
    public static String dkNEcC;
    public static String dmAWTHMiquYn;
    public static String dxIRTfzWJN;
    public static String euNx;
    public static String fCTwYhqpdDZExn;
    public static String fyAsYPhNYn;
    public static String fyiW;
    public static String gjDKWZzaHK;
    public static String hHvBqeeVfbiAjX;
    public static String hoqm;
    public static String htaFVOEZCNQ;
    public static String kBEyvL;
    public static String kCMDfZy;
    public static String kGazpKx;
    public static String ktWnPj;
    public static String ktWyGE;
    public static String nVdralinitLDF;
    public static String ogyXuwoKGgzwjGY;
    public static String rshxRgMtyJbB;
    public static String tHSDjki;
    public static String tJoUvqjNtSD;
    public static String tezVZJt;
    public static String vAYFcglCB;
    public static String vEE;
    public static String wmp;
    public static String xFyXaSzBvW;
    public static String xmw;
    public static String ysrpxXfT;
    public static String zVFysh;
    public static String zgizWTeyKFD;
    public static String zroRhOM;
}
