/*
 * Outcome of a tap: either SUCCESS or FAILURE.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker;

public enum TapStatus {
    SUCCESS, FAILURE
}
