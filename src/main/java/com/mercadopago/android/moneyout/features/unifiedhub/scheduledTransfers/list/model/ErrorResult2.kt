/*
 * Wraps an exception as a list item that prints as Error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class ErrorResult2(val exception: Exception) : ScheduledTransferListItem {
    override fun toString(): String = "Error(exception=$exception)"
}
