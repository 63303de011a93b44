/*
 * Callable action that hides the full-screen progress bar on the given TransferDetailActivity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

class HideLoadingScreenAction(private val receiver: TransferDetailActivity) : () -> Unit {
    override fun invoke() {
        receiver.hideFullScreenProgressBar()
    }
}
