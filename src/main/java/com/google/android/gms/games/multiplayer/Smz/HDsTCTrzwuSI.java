/*
 * Keeps a pool of public static String fields that act as global storage, which any code can write
 * and any code can read. The class defines no methods, so there is no call order to follow and no
 * check on what gets stored.
 */
package com.google.android.gms.games.multiplayer.Smz;

/**
 * The class is never needed as an object: its implicit constructor produces instances with no
 * fields of their own. Every read or write goes to the one static copy held by the class.
 */
public class HDsTCTrzwuSI {
    /**
     * Defaults to null and stays so until assigned. Calling equals or length on it first throws
     * NullPointerException, while concatenating it yields the text null.
     */
    public static String BLFNYIIIQMcH;
    public static String CJy;
    public static String CMEGJEEWYB;
    public static String CXUVYOWxvZQse;
    public static String CsgxIu;
    public static String EEZGyDkae;
    public static String Ekss;
    public static String ExfzNIA;
    public static String FVpHii;
    public static String FtbiMKMjVfN;
    public static String JVOQNaN;
    public static String KJCCVC;
    public static String KpIn;
    public static String LHjdhRr;
    public static String MxcEYdURIwX;
    public static String NTABBwkthg;
    public static String NoGDbgQq;
    public static String OEwsULeJbaRayo;
    public static String OToQ;
    public static String OaImxCPymMMsA;
    public static String PhqUVSHms;
    public static String SEGXUdK;
    public static String SKrFzTg;
    public static String SWjVrpRedALL;
    public static String SiWWktjKy;
    public static String TGcWIdBxcDXz;
    public static String UJlUhyNgHlnJ;
    public static String UfjuEvXVHB;
    public static String UjNJys;
    public static String UzPzBzPEifJBjgT;
    public static String ZapXGxKxU;
    public static String bRCQB;
    public static String bulQBuC;
    public static String chSBWYbfuef;
    public static String dqAIWUuQhKUem;
    public static String fJuarIzi;
    public static String fRGFfJSqYfazsEU;
    public static String fUNelkKGzbtD;
    public static String hrpu;
    public static String hzRLof;
    public static String jds;
    public static String kMPoXw;
    public static String kMUSifeCa;
    public static String kmI;
    public static String lUwYSB;
    public static String lsjwdSiBItcNVM;
    public static String mmGR;
    public static String muLzHoBsZpamS;
    public static String njP;
    public static String ogOjtAIlpM;
    public static String pckdgLYYo;
    public static String pmZFAtpWPOk;
    public static String qEzeCU;
    public static String qkhaTxzWoIB;
    public static String rCwXJJU;
    public static String rlubXyzaYaGo;
    public static String sbVppZtuwb;
    public static String tEEzVL;
    public static String tVGtHpToEADCR;
    public static String vCpgMQnVJxzs;
    public static String wPtaEEPHasGVP;
    public static String wnPDFoxJeEt;
    public static String wtMtSGtTlBlpBC;
    public static String xCHkzDrgYfONY;
    public static String xaYQwqzmdTQMv;
    public static String xfmvvEx;
    public static String xhBFIXsJJ;
    /**
     * Like the others, this is a mutable reference without volatile, so concurrent writers and
     * readers need their own synchronization to see a consistent value.
     */
    public static String yHJQYuuLU;
}
