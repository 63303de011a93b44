/*
 * Maps each emitted payment screen data to its presentation form and decides which initial screen
 * the view model shows.
 */
package com.quanerex.android.nfcpayments.payments.presentation.viewmodel

import com.quanerex.android.nfcpayments.payments.domain.model.PaymentScreenData
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class ScreenDataCollector(private val viewModel: PaymentViewModel) : FlowCollector<PaymentScreenData> {
    override suspend fun emit(value: PaymentScreenData) {
        processPaymentData(value)
    }

    private suspend fun processPaymentData(paymentScreenData: PaymentScreenData) {
        // Mapping runs on the io dispatcher; the result is stored and used back on the collector's
        // own context.
        val mappedResponse = withContext(viewModel.dispatcher.io) {
            viewModel.mapper.toPresentation(paymentScreenData)
        }
        viewModel.paymentScreenViewData = mappedResponse

        // The restyled entry needs both the flag and paymentType exactly "/pay"; otherwise the
        // standard initial scene gets the full mapped data.
        if (viewModel.nfcRestylingFeatureFlag && viewModel.paymentType == "/pay") {
            viewModel.showInitialEntryPay(paymentRestylingScreenData = mappedResponse.paymentRestyleData)
        } else {
            viewModel.showInitialScene(mappedResponse)
        }
    }
}
