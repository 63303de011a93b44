/*
 * Extends PairingReaderPresenter with one suspending function, callable only from a coroutine or
 * another suspend function.
 */
package com.mercadopago.android.isp.point.mpos.presentation.feature.reader.pairing

/**
 * The body is empty, so a call returns at once without touching the presenter.
 */
suspend fun PairingReaderPresenter.setPairedFields() {
}
