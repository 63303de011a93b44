/*
 * Unlike the init error handler, sends every update failure straight to the main thread without
 * tracking it.
 */
package com.quanerex.android.instore.buyerqr.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyerQrPresenter.handleUpdateBuyerQrInfoError(e: Throwable) {
    withContext(Dispatchers.Main) { handleUpdateBuyerQrInfoErrorOnMain(e) }
}
