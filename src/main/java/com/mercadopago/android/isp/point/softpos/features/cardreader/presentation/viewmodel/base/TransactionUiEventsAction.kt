/*
 * Invokes viewModel.handleTransactionUiEvents with null as its argument whenever execute runs.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class TransactionUiEventsAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        viewModel.handleTransactionUiEvents(null)
    }
}
