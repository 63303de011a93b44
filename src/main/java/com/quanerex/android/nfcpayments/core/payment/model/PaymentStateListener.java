/*
 * Callback that receives PaymentState2 values through onPaymentState.
 */
package com.quanerex.android.nfcpayments.core.payment.model;

public interface PaymentStateListener {
    void onPaymentState(PaymentState2 paymentState);
}
