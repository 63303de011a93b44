/*
 * Resets SDK state and then marks the flow origin as preauth on the repository's origin tracker.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.flows.payments.core.domain.PaymentFlowRepositoryImpl

internal suspend fun PaymentsViewModel.sdkErrorPreauth() {
    clearSdkState()
    (paymentFlowRepository as PaymentFlowRepositoryImpl).paymentOriginTracker.setOrigin("preauth")
}
