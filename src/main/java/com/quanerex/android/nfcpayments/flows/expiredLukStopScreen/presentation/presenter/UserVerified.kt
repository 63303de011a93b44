/*
 * Launches replenishment-service preparation in the presenter's scope, so the caller does not
 * suspend.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

import kotlinx.coroutines.launch

internal fun ExpiredLukStopPresenter.onUserVerified() {
    scope.launch {
        prepareReplenishmentService()
    }
}
