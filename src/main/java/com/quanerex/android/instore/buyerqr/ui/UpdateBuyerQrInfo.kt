/*
 * Sends edited buyer QR info to the interactor and passes the refreshed info, or any upstream
 * error, to the main-thread handlers. It works like the init flow but does no session lookup.
 */
package com.quanerex.android.instore.buyerqr.ui

import com.quanerex.android.instore.buyerqr.dtos.BuyerQrInfo
import com.quanerex.android.instore.buyerqr.interactor.BuyerQrInteractor
import kotlinx.coroutines.flow.catch

internal suspend fun BuyerQrPresenter.updateBuyerQrInfo(info: BuyerQrInfo, from: String?) {
    (buyerQrOrchestrator as BuyerQrInteractor)
        .updateBuyerQrInfo(info, isDisabled, from)
        .catch { handleUpdateBuyerQrInfoError(it) }
        .collect { collectUpdateBuyerQrInfo(it) }
}
