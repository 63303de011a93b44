package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.commons.core.DispatcherProvider
import com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.effect.ErrorNavigationEffect
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.withContext

/**
 * Leaves the view: cancels the active event collection, stops the payment session
 * and emits [ErrorNavigationEffect] on the main dispatcher.
 * */
internal suspend fun CardReaderViewModel.exitView() {
    // Cancel any active event collection
    eventCollectionJob?.cancelAndJoin()
    // Dropped only after the join, so no collection is still running when the session stops.
    eventCollectionJob = null
    paymentMpocFacade.session.stop()
    // Throws ClassCastException unless dispatcher is a DispatcherProvider.
    withContext((dispatcher as DispatcherProvider).main) {
        effectChannel.send(ErrorNavigationEffect)
    }
}
