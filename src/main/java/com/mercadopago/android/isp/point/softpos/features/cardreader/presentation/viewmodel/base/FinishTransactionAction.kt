/*
 * Asks the payment facade held by the view model to finish the payment when executed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class FinishTransactionAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        viewModel.paymentMpocFacade.facade.finishPayment()
    }
}
