/*
 * Stops the PIN color reader session and then disconnects the reader, in that order.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

private suspend fun CardReaderTtpPresenter.restartSession() {
    paymentFacade.pinColorCardReaderUseCase.stopSession()
    paymentFacade.pinColorCardReaderUseCase.disconnectReader()
}
