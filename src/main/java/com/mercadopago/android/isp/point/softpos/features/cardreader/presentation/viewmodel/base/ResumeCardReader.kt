package com.mercadopago.android.isp.point.softpos.features.cardreader.presentation.viewmodel.base

/**
 * Resumes the card reader by collecting events.
 */
internal suspend fun CardReaderViewModel.resumeCardReader() {
    // Resuming only restarts event collection; the payment session is left untouched.
    collectEvents()
}
