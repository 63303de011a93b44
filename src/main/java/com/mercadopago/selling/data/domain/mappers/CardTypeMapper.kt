/*
 * Converts card type strings into CardType values.
 */
package com.mercadopago.selling.data.domain.mappers

import com.mercadopago.selling.data.domain.model.signature.CardType

class CardTypeMapper {

    companion object {
        /**
         * Matching is exact, so null, unknown or differently cased strings return null.
         */
        @JvmStatic
        fun parseCardType(type: String?): CardType? = when (type) {
            "debit_card" -> CardType.DEBIT_CARD
            "credit_card" -> CardType.CREDIT_CARD
            "prepaid_card" -> CardType.PREPAID_CARD
            else -> null
        }
    }
}
