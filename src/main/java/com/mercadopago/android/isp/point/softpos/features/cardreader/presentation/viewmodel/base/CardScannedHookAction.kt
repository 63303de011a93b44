/*
 * Passes the bin given at construction, unchanged, to viewModel.resolvePaymentMethods when
 * executed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class CardScannedHookAction(
    private val viewModel: CardReaderViewModel,
    private val bin: String
) {

    suspend fun execute() {
        viewModel.resolvePaymentMethods(bin)
    }
}
