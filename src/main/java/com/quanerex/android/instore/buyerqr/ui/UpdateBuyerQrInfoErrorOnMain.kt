/*
 * Mirrors the init failure path: clears the initial-state flag, then shows an error if a view is
 * attached.
 */
package com.quanerex.android.instore.buyerqr.ui

internal fun BuyerQrPresenter.handleUpdateBuyerQrInfoErrorOnMain(e: Throwable) {
    isInitialState = false
    if (isAttached()) {
        showGenericError(e)
    }
}
