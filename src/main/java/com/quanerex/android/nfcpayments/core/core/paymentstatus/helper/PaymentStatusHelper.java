package com.quanerex.android.nfcpayments.core.core.paymentstatus.helper;

/**
 * The device checks the tap-and-pay constraint validators read.
 */
public interface PaymentStatusHelper {

    /** Whether this app can pay by tap: an NFC adapter exists and the app is the default payment service. */
    boolean isTapAndPaySupported();

    /** Whether NFC is switched on. */
    boolean isNfcEnabled();

    /** Whether the payment category keeps another app from taking the foreground preference. */
    boolean hasForegroundPreferenceConflict();
}
