/*
 * Forwards each SDK event unchanged to sdkEventProcessor, with no filtering or extra state.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.core.payment.model.PaymentSdkEvent

internal suspend fun PaymentsViewModel.processSdkEvent(sdkEvent: PaymentSdkEvent) {
    sdkEventProcessor(sdkEvent = sdkEvent)
}
