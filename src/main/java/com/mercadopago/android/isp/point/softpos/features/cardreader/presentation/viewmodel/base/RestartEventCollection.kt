/*
 * Starts event collection again by delegating to the view model's collectEvents.
 */
package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

/**
 * Restart event collection.
 * */
internal suspend fun CardReaderViewModel.restartEventCollection() {
    collectEvents()
}
