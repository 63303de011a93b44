/*
 * Calls viewModel.handleTransactionFailedEvent with null as its only argument whenever execute
 * runs.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class TransactionFailedEventAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        viewModel.handleTransactionFailedEvent(null)
    }
}
