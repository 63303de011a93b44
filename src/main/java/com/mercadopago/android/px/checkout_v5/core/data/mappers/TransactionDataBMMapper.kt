/*
 * Converts transaction data received from the web into the domain TransactionDataBM, turning each
 * missing string field into an empty string. The generic map entry point casts its argument and
 * hands it to mapTransactionData.
 */
package com.mercadopago.android.px.checkout_v5.core.data.mappers

import com.mercadopago.android.px.checkout_v5.core.domain.model.TransactionDataBM
import com.mercadopago.android.px.checkout_v5.core.domain.model.TransactionDataFromWeb
import com.mercadopago.android.px.internal.mappers.Mapper

class TransactionDataBMMapper : Mapper() {
    /**
     * The unchecked cast throws ClassCastException when value is not a TransactionDataFromWeb.
     */
    override fun map(value: Any): TransactionDataBM = mapTransactionData(value as TransactionDataFromWeb)

    /**
     * The card and currency objects are read without null checks. Currency decimal places and
     * separators are passed through as they are, with no default, while for example a null
     * purchaseAmount becomes "".
     */
    fun mapTransactionData(value: TransactionDataFromWeb) = TransactionDataBM(
        cardTokenId = value.cardTokenId ?: "",
        purchaseAmount = value.purchaseAmount ?: "",
        card = TransactionDataBM.CardBM(
            cardholderName = value.card.cardholderName ?: "",
            paymentMethod = value.card.paymentMethod ?: ""
        ),
        currency = TransactionDataBM.CurrencyBM(
            id = value.currency.id ?: "",
            decimalPlaces = value.currency.decimalPlaces,
            decimalSeparator = value.currency.decimalSeparator,
            thousandsSeparator = value.currency.thousandsSeparator
        ),
        siteId = value.siteId ?: "",
        pxSessionId = value.pxSessionId ?: "",
        productId = value.productId ?: ""
    )
}
