package com.mercadopago.payment.flow.fcu.core.vo

data class CardHolder2(
    var identification: Identification? = null,
    var name: String? = null
) {
    /**
     * Prints CardHolder, and identification through its own toString.
     */
    override fun toString(): String {
        return "CardHolder(identification=$identification, name=$name)"
    }
}
