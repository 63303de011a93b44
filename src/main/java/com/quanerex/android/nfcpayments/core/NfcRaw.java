/*
 * Holds the module's two raw resource ids as static int fields, copied from R.raw when the class
 * loads.
 */
package com.quanerex.android.nfcpayments.core;

/**
 * The raw generated for the module.
 */
@SuppressWarnings("unused")
public final class NfcRaw {
    public static int nfcpayments_core_congrats_success = R.raw.nfcpayments_core_congrats_success;
    public static int nfcpayments_core_dark_sound_nfc = R.raw.nfcpayments_core_dark_sound_nfc;

    private NfcRaw() { }
}
