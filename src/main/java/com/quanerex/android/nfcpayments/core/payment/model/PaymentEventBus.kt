/*
 * Single-slot relay that hands TransactionComplete states to one weakly held listener, or keeps
 * the latest state while none is reachable and replays it on the next subscribe.
 */
package com.quanerex.android.nfcpayments.core.payment.model

import java.lang.ref.WeakReference

object PaymentEventBus {
    private var observerRef: WeakReference<PaymentStateListener>? = null

    // Holds a state published while no observer was attached, delivered on the next subscribe.
    private var lastState: PaymentState2? = null

    @JvmStatic
    fun publish(state: PaymentState2.TransactionComplete) {
        // If no observer was set, it was unsubscribed or it was garbage collected, the state is
        // buffered; a second buffered publish overwrites the first.
        observerRef?.get()?.let {
            it.onPaymentState(state)
        } ?: run { lastState = state }
    }

    @JvmStatic
    fun subscribe(observer: PaymentStateListener) {
        observerRef = WeakReference(observer)
        lastState?.let {
            observer.onPaymentState(it)
            lastState = null
        }
    }

    @JvmStatic
    fun unsubscribe(observer: PaymentStateListener) {
        observerRef?.get()?.takeIf { it === observer }?.also { observerRef = null }
    }
}
