/*
 * Callback pair: success delivers a CongratsResponse and failure delivers an Action, and every
 * implementor must define both.
 */
package com.quanerex.android.crypto_payment.payments.payment.listeners;

import com.quanerex.android.crypto_payment.payments.commons.model.Action;
import com.quanerex.android.crypto_payment.payments.congrats.model.CongratsResponse;

public interface PaymentListener {
    void onPaymentSuccess(final CongratsResponse congratsResponse);

    void onPaymentError(final Action actions);
}
