/*
 * Carries a non-null string map as a list action, printed as TextSuccess.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

data class TextSuccessState(val textData: Map<String,String>): ScheduledTransferListAction {
    override fun toString(): String = "TextSuccess(textData=$textData)"
}
