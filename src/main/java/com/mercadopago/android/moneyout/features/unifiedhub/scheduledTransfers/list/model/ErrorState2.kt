/*
 * Wraps an exception as a list action that also prints as Error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class ErrorState2(val exception: Exception) : ScheduledTransferListAction {
    override fun toString(): String = "Error(exception=$exception)"
}
