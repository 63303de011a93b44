/*
 * Suspend hook for first-tap completion, whose body does nothing.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.tap

class TapStateHandlerImpl {
    suspend fun onFirstTapCompleted() {
    }
}
