// Stand-in for the HCE card SDK's custom configuration (the vendor SDK is not served by any registry).
// Only its builder, with the settings the app sets: the transaction-notification location (a), the
// logger flag (b), the logger configuration (c) and the logger verbosity threshold (d); a() builds it.
package com.welrotec.mfs.mwsdk.payment;

public final class d {
    private d() {
    }

    public static final class a {
        public int a;
        public boolean b;
        public int c;
        public long d;

        public util.h.xy.bu.a a() {
            return new util.h.xy.bu.a(a, b, c, d);
        }
    }
}
