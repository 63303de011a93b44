/*
 * Callable action that reruns the transfer detail request on the given activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

 class TransferDetailRetryAction(private val receiver: TransferDetailActivity) : () -> Unit {
    override fun invoke() = receiver.getTransferDetail()
}
