/*
 * Carries the parameters for asking which tokenization method applies: the intent and card ids, an
 * optional paid amount, and whether the card has an ESC.
 */
package com.quanerex.android.smarttokenization.mobileactions.domain.entities

import java.math.BigDecimal

internal data class TokenizationMethodRequest(
    val intentId: String,
    val cardId: String,
    val totalPaidAmount: BigDecimal?,
    val hasEsc: Boolean
) {
    /**
     * Lists all four fields in declaration order.
     */
    override fun toString(): String {
        return "TokenizationMethodParams(" +
            "intentId=$intentId, " +
            "cardId=$cardId, " +
            "totalPaidAmount=$totalPaidAmount, " +
            "hasEsc=$hasEsc" +
            ")"
    }
}
