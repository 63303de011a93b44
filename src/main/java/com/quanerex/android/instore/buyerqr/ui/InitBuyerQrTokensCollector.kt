/*
 * Moves each buyer QR info emission onto the main dispatcher and suspends the collector until the
 * UI handler returns.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun BuyerQrPresenter.collectInitBuyerQrTokensInfo(buyerQrInfo: BuyerQrInfo) {
    withContext(Dispatchers.Main) { handleInitBuyerQrTokensInfoOnMain(buyerQrInfo) }
}
