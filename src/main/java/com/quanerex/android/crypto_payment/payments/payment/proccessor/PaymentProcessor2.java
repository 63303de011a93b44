/*
 * Keeps one PaymentListener in a static field, and that strong reference keeps the listener
 * reachable until the field is cleared.
 */
package com.quanerex.android.crypto_payment.payments.payment.proccessor;

import com.quanerex.android.crypto_payment.payments.payment.listeners.PaymentListener;

public final class PaymentProcessor2 {

    public static PaymentListener listener;

    public static final PaymentProcessor2 INSTANCE = new PaymentProcessor2();

    private PaymentProcessor2() {
    }
}
