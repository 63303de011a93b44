/*
 * Callable action that reruns the voucher PDF request, tracking included, on the activity.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.presentation

class VoucherReloadAction(private val receiver: TransferDetailActivity) : () -> Unit {
    override fun invoke() = receiver.getVoucherOnPdf()
}
