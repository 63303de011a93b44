/*
 * Holds one eagerly created instance, with a private constructor, and a mutable static field terms
 * of type v.
 */
package com.quanerex.android.nfcpayments.core.termandconditions;

import util.appswitch.v;

public final class TermsAndConditions2 {

    public static final TermsAndConditions2 instance;
    public static v terms;

    private TermsAndConditions2() {
    }

    static {
        instance = new TermsAndConditions2();
    }
}
