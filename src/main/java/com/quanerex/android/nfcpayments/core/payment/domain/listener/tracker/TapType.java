/*
 * Tells whether a tap is the first or the second one.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker;

public enum TapType {
    FIRST_TAP, SECOND_TAP
}
