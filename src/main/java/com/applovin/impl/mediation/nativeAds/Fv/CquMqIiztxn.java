/*
 * Declares static String slots that the rest of the program can read and overwrite freely. With no
 * code of its own, the class only reserves storage, one value per field for each class loader that
 * loads it.
 */
package com.applovin.impl.mediation.nativeAds.Fv;

/**
 * Because the fields carry no initializer, class initialization does nothing beyond setting each
 * to null. A caller must assign a field before relying on it, or check it for null.
 */
public class CquMqIiztxn {
    /**
     * The field is public and non-final, so any class can replace the value at any time, and later
     * reads see the replacement.
     */
    public static String AgEASUOsvk;
    public static String ApfnZlXB;
    public static String BHeKXOe;
    public static String EnMtBqUEt;
    public static String GNzK;
    public static String HiCFjCOcATshcXY;
    public static String JIyJTkIswJaALQW;
    public static String LLNHKHqNrVxUWJt;
    public static String LLvMhIloFehW;
    public static String LfQbGHnCSnk;
    public static String MjlI;
    public static String NqfoBTAZeVQMj;
    public static String QbgkVMwcyG;
    public static String QgQwns;
    public static String QsOAf;
    public static String RFG;
    public static String RHAQZabvwhgMLLq;
    public static String RkcSHzFW;
    public static String TBEMZrul;
    public static String TEk;
    public static String TVOUHZItzLwTtDo;
    public static String TkMp;
    public static String VrnrKuv;
    public static String WHyxxT;
    public static String WyeBYFdOJCRU;
    public static String YiwuLIGLdnFbEV;
    public static String bAfTGXSQ;
    public static String bcotdhE;
    public static String dXtuOhfmCt;
    public static String eOiNKtmUfOFr;
    public static String eqeFzMpzhTxxE;
    public static String gWckhGvejMAqvOG;
    public static String gsKetdn;
    public static String mklsoOPrM;
    public static String omjYVUzdZIfB;
    public static String rHqzWsqYIXRvVW;
    public static String tUJEgDzY;
    public static String uTPuXsLN;
    public static String ugBArIfojsJhRm;
    public static String uwBRLmSMLosjG;
    public static String vig;
    public static String yMjF;
    public static String zek;
}
