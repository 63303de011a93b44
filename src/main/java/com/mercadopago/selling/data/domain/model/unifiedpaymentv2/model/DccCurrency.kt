/*
 * Gives a currency id and an exact BigDecimal amount, with optional code, symbol and description.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

import java.math.BigDecimal

data class DccCurrency(
    val id: String,
    val amount: BigDecimal,
    val code: String?,
    val symbol: String?,
    val description: String?
) {
    /**
     * Output is labelled DccCurrencyModel.
     */
    override fun toString(): String =
        "DccCurrencyModel(id=$id, amount=$amount, code=$code, symbol=$symbol, description=$description)"
}
