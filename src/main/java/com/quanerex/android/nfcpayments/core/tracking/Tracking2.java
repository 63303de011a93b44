/*
 * Holds one Tracking2 instance, created when the class first loads.
 */
package com.quanerex.android.nfcpayments.core.tracking;

public final class Tracking2 {

    public static final Tracking2 instance;

    private Tracking2() {
    }

    static {
        instance = new Tracking2();
    }
}
