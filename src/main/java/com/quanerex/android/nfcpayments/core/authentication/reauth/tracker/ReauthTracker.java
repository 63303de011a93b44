package com.quanerex.android.nfcpayments.core.authentication.reauth.tracker;

/**
 * Tracker de eventos relacionados con la reautenticación.
 */
public interface ReauthTracker {
}
