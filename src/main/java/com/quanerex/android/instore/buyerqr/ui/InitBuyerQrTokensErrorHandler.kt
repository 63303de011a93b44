/*
 * Handles init token failures: errors that are not HTTP errors are tracked first, then every error
 * is passed to the main-thread handler.
 */
package com.quanerex.android.instore.buyerqr.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException

internal suspend fun BuyerQrPresenter.handleInitBuyerQrTokensError(e: Throwable) {
    if (e !is HttpException) {
        buyerQrTracker.apply {
            trackError(
                "Init BuyerQR token error",
                e,
                commonParams(true, false, null)
            )
        }
    }
    // Runs for HTTP and non-HTTP errors alike, after any tracking has finished.
    withContext(Dispatchers.Main) { handleInitBuyerQrTokensErrorOnMain(e) }
}
