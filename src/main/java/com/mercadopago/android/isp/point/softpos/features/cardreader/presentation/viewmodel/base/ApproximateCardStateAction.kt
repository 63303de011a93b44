/*
 * Runs the view model's getApproximateCardState when executed. execute returns nothing from that
 * call.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

internal class ApproximateCardStateAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        viewModel.getApproximateCardState()
    }
}
