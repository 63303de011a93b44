/*
 * Keeps tracking state in mutable static fields, so every reader shares one copy. The fields start
 * as first tap, "unknown" status and error code, and an active session.
 */
package com.quanerex.android.nfcpayments.core.newpayment.tracker;

/**
 * Singleton holding NFC transaction tracking state
 */
public final class TrackingState {
    public static final TrackingState INSTANCE = new TrackingState();
    // Transaction state
    public static String tapType = TapType.FIRST_TAP.toString();
    public static String lastTransactionStatus = "unknown";
    public static String lastErrorCode = "unknown";
    public static boolean tapSessionActive = true;

    private TrackingState() {}
}
