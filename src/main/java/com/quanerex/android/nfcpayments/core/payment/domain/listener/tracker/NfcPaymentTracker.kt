/*
 * Suspend entry points for tracking taps and errors, both with empty bodies, which the
 * POS-disconnected handler calls for errors.
 */
package com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker

import com.quanerex.android.nfcpayments.core.payment.domain.listener.handlers.error.ErrorData

class NfcPaymentTracker {
    suspend fun trackOnTap(tapType: TapType) {}

    suspend fun trackError(errorData: ErrorData) {}
}
