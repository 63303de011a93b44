/*
 * Logs the card data the payment facade reads, or empty text when none.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.cardreader.presenter.base

private suspend fun CardReaderTtpPresenter.logToPtm() {
    attestationLogger.log(paymentFacade.readCardData() ?: "")
}
