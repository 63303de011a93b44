/*
 * Builds a Card from a payer's saved payment method, but only when the payment type counts as a
 * card type. It is reached through the untyped map override or the static toCard.
 */
package com.mercadopago.android.px.internal.datasource.mapper

import com.mercadopago.android.px.internal.mappers.Mapper
import com.mercadopago.android.px.model.Card
import com.mercadopago.android.px.model.PaymentMethod
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.model.internal.PayerPaymentMethodBM

internal class CardMapper : Mapper() {

    /**
     * The argument must be a Parameters, and a null or any other type makes the cast throw instead
     * of returning null.
     */
    override fun map(`val`: Any?): Any? = toCard(`val` as Parameters)

    data class Parameters(
        val cardId: String,
        val paymentTypeId: String,
        val paymentMethodId: String,
        val payerPaymentMethod: PayerPaymentMethodBM?,
        val paymentMethod: PaymentMethod
    )

    companion object {
        @JvmStatic
        fun toCard(value: Parameters): Card? {
            if (!PaymentTypes.isCardPaymentType(value.paymentTypeId)) {
                return null
            }
            // Card stays null when payerPaymentMethod is null, so a card payment type with no
            // saved method still yields null.
            var card: Card? = null
            value.payerPaymentMethod?.let {
                card = Card().apply {
                    // Only the id and payment method come from Parameters, and the rest are copied
                    // from the payer payment method.
                    id = value.cardId
                    securityCode = it.securityCode
                    paymentMethod = value.paymentMethod
                    firstSixDigits = it.firstSixDigits
                    lastFourDigits = it.lastFourDigits
                    issuer = it.issuer
                    escStatus = it.escStatus
                    bin = it.bin
                }
            }
            return card
        }
    }
}
