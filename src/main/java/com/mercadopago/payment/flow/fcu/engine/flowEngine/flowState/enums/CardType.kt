/*
 * Lists the card kinds and finds one by name, ignoring the input's letter case.
 */
package com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.enums

enum class CardType {
    CREDIT_CARD,
    DEBIT_CARD,
    VOUCHER_CARD,
    AMEX;

    companion object{
        /**
         * A null or unmatched name gives null; "debit_card" upper-cases to DEBIT_CARD and matches.
         */
        fun fromName(name: String?): CardType? {
          return  entries.find { value  ->
                value.name == name?.uppercase()
            }

        }
    }
}
