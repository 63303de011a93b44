/*
 * Hands the start of authentication to the presenter's authenticationHandler.
 */
package com.quanerex.android.nfcpayments.flows.expiredLukStopScreen.presentation.presenter

internal suspend fun ExpiredLukStopPresenter.startAuthentication() {
    authenticationHandler.startAuthentication()
}
