/*
 * The four payment screens tracked, from intention through POS contact to congrats.
 */
package com.quanerex.android.nfcpayments.flows.payments.core.domain.model;

public enum PaymentViewTrackType {
    PAYMENT_INTENTION,
    POS_CONTACT,
    WAITING_PAYMENT,
    CONGRATS
}
