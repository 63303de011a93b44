/*
 * Groups the data for one transaction as Serializable values: the card token, the purchase amount
 * as a string, card and currency details, the site, the session and the product ids.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import java.io.Serializable

data class TransactionDataBM(
    val cardTokenId: String,
    val purchaseAmount: String,
    val card: CardBM,
    val currency: CurrencyBM,
    val siteId: String,
    val pxSessionId: String,
    val productId: String
) : Serializable {

    data class CardBM(
        val cardholderName: String,
        val paymentMethod: String
    )

    /**
     * When only an id is given, the currency has zero decimal places and no separators.
     */
    data class CurrencyBM(
        val id: String,
        val decimalPlaces: Int = 0,
        val decimalSeparator: Char? = null,
        val thousandsSeparator: Char? = null
    )
}
