/*
 * Ignores the failure's details and restarts polling from the main thread.
 */
package com.quanerex.android.instore.buyerqr.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyerQrPresenter.handleRetrievePaymentStatusError() {
    withContext(Dispatchers.Main) { startPollingOnMain() }
}
