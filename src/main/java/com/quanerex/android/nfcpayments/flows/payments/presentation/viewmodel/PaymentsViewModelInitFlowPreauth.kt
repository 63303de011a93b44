/*
 * Starts the payment flow in viewModelScope: getPaymentScreen finishes first, then three child
 * coroutines collect concurrently while initFlowTracking records the entry point on shared
 * trackers without waiting for them.
 */
package com.quanerex.android.nfcpayments.flows.payments.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.quanerex.android.commons.logging.Logger
import com.quanerex.android.nfcpayments.core.payment.domain.listener.tracker.PaymentTracker
import com.quanerex.android.nfcpayments.flows.payments.core.domain.PaymentFlowRepositoryImpl
import kotlinx.coroutines.launch

internal fun PaymentsViewModel.initFlow(from: String) {
    viewModelScope.launch {
        getPaymentScreen()
        launch { listenSdkEvents() }
        launch { collectSdkEvents() }
        launch { collectConfiguration() }
        initFlowTracking(from)
    }
}

internal suspend fun PaymentsViewModel.initFlowTracking(from: String) {
    // Entry points other than a tap or a finished transaction start in preauth
    if (from != "tap" && from != "transactionComplete") {
        Logger.log("PaymentViewModel")
        (paymentFlowRepository as PaymentFlowRepositoryImpl).paymentOriginTracker.setOrigin("preauth")
    }

    // For example, from = "token_delay" sets the preauth origin above and both token flags, while
    // from = "tap" only updates flowOrigin.
    if (from == "nfc_enrollment_hub" || from == "nfc_configuration_instruction" || from == "token_delay") {
        PaymentTracker.hasBeenRedirectedToToken = true
        PaymentTracker.isTokenReason = "redirection"
    }
    PaymentTracker.flowOrigin = from
}
