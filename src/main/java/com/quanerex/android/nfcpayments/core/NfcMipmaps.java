/*
 * Holds the module's two mipmap ids, a plain one and a round one, copied from R.mipmap at class
 * load.
 */
package com.quanerex.android.nfcpayments.core;

/**
 * The mipmaps generated for the module.
 */
@SuppressWarnings("unused")
public final class NfcMipmaps {
    public static int nfcpayments_core_ic = R.mipmap.nfcpayments_core_ic;
    public static int nfcpayments_core_ic_round = R.mipmap.nfcpayments_core_ic_round;

    private NfcMipmaps() { }
}
