/*
 * Routes by the repository's current flow step: a pending deeplink goes through the background
 * payment check, and a ready step starts the flow with the calling activity as origin.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.flows.payments.core.domain.PaymentFlowRepositoryImpl
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentFlowDeeplinkStep
import com.quanerex.android.nfcpayments.flows.payments.core.domain.model.PaymentFlowReadyStep

internal suspend fun PaymentsViewModel.initialize(fromActivity: String) {
    when (val paymentFlowStep = (paymentFlowRepository as PaymentFlowRepositoryImpl).getPaymentFlowStep()) {
        is PaymentFlowDeeplinkStep -> checkPaymentBackground(
            deeplink = paymentFlowStep.deeplink
        )

        // initFlow only launches its work and returns at once.
        PaymentFlowReadyStep -> initFlow(
            from = fromActivity
        )
    }
}
