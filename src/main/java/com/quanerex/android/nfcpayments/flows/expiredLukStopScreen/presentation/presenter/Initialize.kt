/*
 * Runs the presenter's initialization, which consists only of initializeSdk().
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

internal suspend fun ExpiredLukStopPresenter.initialize() {
    initializeSdk()
}
