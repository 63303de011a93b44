/*
 * Carries a rate, a markup, two timestamps, a pair of currency amounts and an optional hash;
 * BigDecimal keeps the decimal values exact.
 */
package com.mercadopago.selling.data.domain.model.unifiedpaymentv2.model

import java.math.BigDecimal

data class Dcc(
    val rate: BigDecimal,
    val markup: BigDecimal,
    val timestamp: String,
    val expirationTimestamp: String,
    val currency: DccCurrency,
    val exchangeCurrency: DccCurrency,
    val hash: String?
) {
    /**
     * Labels output DccModel and prints both DccCurrency values in full.
     */
    override fun toString(): String =
        "DccModel(rate=$rate, markup=$markup, timestamp=$timestamp, expirationTimestamp=$expirationTimestamp, " +
            "currency=$currency, exchangeCurrency=$exchangeCurrency, hash=$hash)"
}
