/*
 * Carries a card token, a purchase amount, card and currency details, and site, session and
 * product ids as one value. The card and currency details are nested records.
 */
package com.mercadopago.android.px.checkout_v5.core.domain.model

import java.io.Serializable

data class TransactionDataFromWeb(
    val cardTokenId: String,
    val purchaseAmount: String,
    val card: CardFromWeb,
    val currency: CurrencyFromWeb,
    val siteId: String,
    val pxSessionId: String,
    val productId: String
) : Serializable {

    data class CardFromWeb(
        val cardholderName: String,
        @SuppressWarnings("UnusedPrivateMember")
        val paymentMethod: String
    )

    /**
     * Decimal places default to zero and both separators to null when the caller omits them.
     */
    data class CurrencyFromWeb(
        val id: String,
        val decimalPlaces: Int = 0,
        val decimalSeparator: Char? = null,
        val thousandsSeparator: Char? = null
    )
}
