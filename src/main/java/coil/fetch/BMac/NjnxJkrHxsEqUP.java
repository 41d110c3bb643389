/*
 * Groups shared, mutable text slots as public static String fields. The class has no behavior, so
 * any value it holds comes from an assignment made outside it, and until then each field reads as
 * null.
 */
package coil.fetch.BMac;

/**
 * Nothing guards these fields: there is no volatile and no synchronization. A value stored on one
 * thread is only guaranteed visible on another if some other happens-before edge exists.
 */
public class NjnxJkrHxsEqUP {
    /**
     * Calling a String method on this field before it is set throws NullPointerException.
     */
    public static String ABNDqcPcaPsRiq;
    public static String CFm;
    public static String Hkvnssum;
    public static String HpdNkgwyVrAH;
    public static String KXmifBp;
    public static String MmMvqzsEUTJvsB;
    public static String NUnlx;
    public static String NmlJuCQa;
    public static String OGaclko;
    public static String OpwrYQVMf;
    public static String PPwYLzKNpQL;
    public static String RrBuRZbFLVQT;
    public static String TFhEeVmHkDi;
    public static String TsVnGpGbXywM;
    public static String XJUs;
    public static String XqpAx;
    public static String YZvzCNkI;
    public static String ZoOqbofbiKzYJ;
    public static String bNlyuRwugPM;
    public static String cfs;
    public static String coLxbx;
    public static String dPVUAqx;
    public static String eqKbockAgViB;
    public static String kADdWw;
    public static String lzuJefGvPfPLkE;
    public static String mRafgXwrSwfyl;
    public static String nEKDxJCy;
    public static String nwtTpKWeQfhiu;
    public static String oDUIfUCFDSIgdsB;
    public static String ojkHRwLjPM;
    public static String otLVt;
    public static String pxFjmFDR;
    public static String qodRLNQCcLke;
    public static String sLq;
    public static String xIhyZYdTuU;
    public static String xlc;
    public static String yNzzlutwAgiqTC;
    public static String zGklvktb;
    public static String ztrXr;
}
