package com.quanerex.android.nfcpayments.core.newpayment.tracker;

import com.quanerex.android.nfcpayments.core.tracking.NfcTracker;

import java.util.HashMap;
import java.util.Map;

public final class PaymentTrackerFactory {
    /**
     * Single shared instance; the private constructor prevents creating any other.
     */
    public static final PaymentTrackerFactory INSTANCE = new PaymentTrackerFactory();

    private PaymentTrackerFactory() {}

    /**
     * Tracks an unexpected error of the NFC core: where it happened and its message (a null message
     * is sent as an empty string).
     */
    public static void genericError(String from, String message) {
        Map<String, Object> data = new HashMap<>();
        data.put("from", from);
        data.put("error_message", message == null ? "" : message);
        NfcTracker.INSTANCE.trackEvent("/cards/nfc/core/generic_error", data);
    }
}
