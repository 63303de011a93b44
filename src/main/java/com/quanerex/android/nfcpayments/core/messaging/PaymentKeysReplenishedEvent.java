/*
 * A single shared NfcConstraintEvent labelled "PaymentKeysReplenishedEvent". The private
 * constructor keeps INSTANCE the only object, so every use of this event refers to that one
 * object.
 */
package com.quanerex.android.nfcpayments.core.messaging;

public final class PaymentKeysReplenishedEvent extends NfcConstraintEvent {

    public static final PaymentKeysReplenishedEvent INSTANCE = new PaymentKeysReplenishedEvent();

    private PaymentKeysReplenishedEvent() { super("PaymentKeysReplenishedEvent", null); }
}
