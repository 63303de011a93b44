/*
 * Restarts the PIN color reader session, with the stop call suspending until it finishes and only
 * then the start.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

private suspend fun CardReaderTtpPresenter.resetPinColorSession() {
    paymentFacade.pinColorCardReaderUseCase.stopSession()
    paymentFacade.pinColorCardReaderUseCase.startSession()
}
