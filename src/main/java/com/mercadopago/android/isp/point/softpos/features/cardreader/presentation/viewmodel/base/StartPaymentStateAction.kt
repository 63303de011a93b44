/*
 * Runs viewModel.getStartPaymentState when executed. Whatever it returns is not passed back to
 * callers.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class StartPaymentStateAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        viewModel.getStartPaymentState()
    }
}
