/*
 * Exposes a single INSTANCE, and its private constructor prevents further instances.
 */
package com.quanerex.android.nfcpushprovisioning.flows.odr;

public final class OdrHolder {
    public static final OdrHolder INSTANCE = new OdrHolder();

    private OdrHolder() {
    }

}
