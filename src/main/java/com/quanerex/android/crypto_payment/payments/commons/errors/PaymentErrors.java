/*
 * A singleton with a private constructor and no other members.
 */
package com.quanerex.android.crypto_payment.payments.commons.errors;

public final class PaymentErrors {
    public static final PaymentErrors instance = new PaymentErrors();

    private PaymentErrors() {
    }
}
