package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

import com.mercadopago.android.isp.point.softpos.features.cardreader.domain.tracking.CardReaderStepName

/**
 * Resets the pending payment state when needed, restarts tracking at the card reader
 * init step and begins event collection.
 */
internal suspend fun CardReaderViewModel.startEventCollection() {
    // The reset runs and is awaited only when a method was resolved, and the flag clears after the
    // reset completes.
    if (this@startEventCollection.paymentMethodResolved) {
        this@startEventCollection.resetPaymentUseCase.paymentMpocFacade.awaitReset()
        this@startEventCollection.paymentMethodResolved = false
    }
    // Tracking restarts at the init step before any event is collected.
    this@startEventCollection.cardReaderTracker.tracker.reset()
    this@startEventCollection.cardReaderTracker.tracker.trackStep(CardReaderStepName.CARD_READER_INIT)
    this@startEventCollection.collectEvents()
}
