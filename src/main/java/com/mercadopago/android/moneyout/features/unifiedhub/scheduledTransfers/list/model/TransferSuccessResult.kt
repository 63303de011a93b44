/*
 * Carries a transfer id as a list item, printed as Success.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class TransferSuccessResult(val transferId: String): ScheduledTransferListItem {
    override fun toString(): String = "Success(transferId=$transferId)"
}
