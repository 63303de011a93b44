/*
 * Main-thread entry that restarts payment status polling after a failed status request.
 */
package com.quanerex.android.instore.buyerqr.ui

internal fun BuyerQrPresenter.startPollingOnMain() {
    startPaymentStatusPolling()
}
