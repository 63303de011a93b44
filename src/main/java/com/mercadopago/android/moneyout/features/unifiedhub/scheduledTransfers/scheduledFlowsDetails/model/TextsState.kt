/*
 * Carries a map of string texts keyed by string as an ErrorResult2 value, printed under GetTexts.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

data class TextsState(val texts: Map<String, String>) : ErrorResult2 {
    override fun toString() = "GetTexts(texts=$texts)"
}
