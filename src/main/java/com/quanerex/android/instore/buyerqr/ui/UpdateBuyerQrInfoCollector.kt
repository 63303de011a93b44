/*
 * Moves each refreshed buyer QR info onto the main dispatcher and suspends until the UI handler
 * returns.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyerQrPresenter.collectUpdateBuyerQrInfo(buyerQrInfo: BuyerQrInfo) {
    withContext(Dispatchers.Main) { handleUpdateBuyerQrInfoOnMain(buyerQrInfo) }
}
