package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

/**
 * Stops and restarts the payment session.
 * */
internal suspend fun CardReaderViewModel.restartPaymentSession() {
    // Stop comes first, so start runs on a stopped session.
    paymentMpocFacade.session.stop()
    paymentMpocFacade.session.start()
}
