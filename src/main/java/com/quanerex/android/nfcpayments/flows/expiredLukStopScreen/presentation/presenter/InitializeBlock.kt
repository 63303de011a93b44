package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

/**
 * Initializes the Expired LUK presenter by running [initializeSdk].
 */
internal suspend fun ExpiredLukStopPresenter.initializeBlock() {
    // Suspends until initializeSdk returns.
    initializeSdk()
}
