/*
 * Gathers three drawable resource ids of the module into static int fields, each copied from
 * R.drawable when the class loads. The private constructor prevents instances, and the
 * unused-warning suppression covers ids that have no caller.
 */
package com.quanerex.android.nfcpayments.core;

/**
 * The drawables generated for the module.
 */
@SuppressWarnings("unused")
public final class NfcDrawables {
    public static int nfcpayments_core_hce_banner_mercadopago =
        R.drawable.nfcpayments_core_hce_banner_mercadopago;
    public static int nfcpayments_core_ic_nfc_foreground =
        R.drawable.nfcpayments_core_ic_nfc_foreground;
    public static int nfcpayments_core_notification_icon =
        R.drawable.nfcpayments_core_notification_icon;

    private NfcDrawables() { }
}
