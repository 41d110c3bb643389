/*
 * Holds a group of public static String fields used as shared storage, with no methods to set,
 * check or clear them. The class declares no constructor, so the compiler-supplied public one
 * exists but creates objects without state.
 */
package com.mbridge.msdk.advanced.request.JWu;

/**
 * All fields default to null, so code reading them must either run after an assignment or handle
 * null itself.
 */
public class ZulwZBf {
    /**
     * Not a constant: because it lacks final, references from other classes are resolved at run
     * time and always see the current value, never one fixed at compile time.
     */
    public static String ABHfFisxrZqsQf;
    public static String AfoOJDNXT;
    public static String AhUOeOJE;
    public static String AixkeJXv;
    public static String Alxgu;
    public static String DapFsiCaGgU;
    public static String EOwfAPOHzSoBbQI;
    public static String EcqEzjlffyqVGI;
    public static String Gceu;
    public static String HlJNEdWk;
    public static String JyRyVHziH;
    public static String KwiaTQK;
    public static String LoOAYhsnUmngWqc;
    public static String QNeTFSMkAnRxLJ;
    public static String QnkRatxLrnfarT;
    public static String RsjlQvkEV;
    public static String ShkAVMUdJgDtNLc;
    public static String TprRmUc;
    public static String UYabsD;
    public static String UZqu;
    public static String UnIkaUbF;
    public static String XeueT;
    public static String aUlbcoVFQSCKt;
    public static String ahDvhOAuqXfcsv;
    public static String bNVIvbZwNEmYkag;
    public static String bnvjgcJtDSRTS;
    public static String fGHBjrOqzyRVU;
    public static String fTFILpw;
    public static String fxgyZqApxIENj;
    public static String fyIUnGjubSUkgau;
    public static String ghYaBlkmjno;
    public static String iUyCDyUeHWRh;
    public static String iYXwtBCCcplD;
    public static String kdRNKcCQ;
    public static String mBmEDlJQJlh;
    public static String mjZGiIJjG;
    public static String nhnMFeKd;
    public static String oVVG;
    public static String ohovfwR;
    public static String qsjzKHBz;
    public static String roxGxCOOIBMkxr;
    public static String rvOGTmrpfmPn;
    public static String sSHeXCdsIHjeeBU;
    public static String spIkEkpjLZ;
    public static String tUISpaL;
    public static String tYyjLhXp;
    public static String thmzMN;
    public static String uchAF;
    public static String umEjbROkbZrgxdF;
    public static String vbtcev;
    public static String voyvTqijqZtct;
    public static String wekfUs;
    public static String xUbkkgXHizfHJ;
    public static String xWFNOOawcBKqqXD;
    /**
     * The fields have no ordering among them: each is independent, and writing one has no effect
     * on any other.
     */
    public static String xkqLiIrFeY;
}
