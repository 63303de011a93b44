package com.quanerex.android.nfcpayments.core.newpayment.events;

import com.quanerex.android.nfcpayments.core.payment.model.PaymentSdkEvent;

import kotlin.coroutines.Continuation;

/**
 * This is how a Kotlin suspend function looks from Java: the return is either the result or
 * COROUTINE_SUSPENDED.
 */
public interface NewPaymentEventHandler {
    /**
     * Processes a payment event; suspending, completes through the continuation.
     *
     * @param event Payment event to be handled
     */
    Object handleEvent(PaymentSdkEvent event, Continuation continuation);
}
