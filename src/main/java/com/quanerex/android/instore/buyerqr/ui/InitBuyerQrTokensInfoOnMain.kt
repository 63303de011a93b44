/*
 * Main-thread step for init results, sharing onBuyerQrInfoReceived with the update flow.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo

internal fun BuyerQrPresenter.handleInitBuyerQrTokensInfoOnMain(buyerQrInfo: BuyerQrInfo) =
    onBuyerQrInfoReceived(buyerQrInfo)
