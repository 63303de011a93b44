/*
 * Main-thread step for update results, reusing the same onBuyerQrInfoReceived handler as the init
 * flow.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo

internal fun BuyerQrPresenter.handleUpdateBuyerQrInfoOnMain(buyerQrInfo: BuyerQrInfo) =
    onBuyerQrInfoReceived(buyerQrInfo)
