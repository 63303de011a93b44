package com.quanerex.android.nfcpayments.core.newpayment.state;

import com.quanerex.android.nfcpayments.core.payment.model.PaymentEvent;

/**
 * Interface to consume payment events
 */
public interface PaymentStateListener {
    /**
     * Payment event notification
     */
    void onPaymentEvent(PaymentEvent event);
}
