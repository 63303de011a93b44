/*
 * Waits half a second, then unsubscribes the view model's payment facade when executed.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import kotlinx.coroutines.delay

internal class SessionEventsAction(
    private val viewModel: CardReaderViewModel
) {

    suspend fun execute() {
        delay(500L)
        viewModel.paymentMpocFacade.facade.unsubscribe()
    }
}
