package com.mercadopago.payment.flow.fcu.core.vo

data class CardHolder2(
    var identification: Identification? = null,
    var name: String? = null
) {
    /**
     * Prints CardHolder2, and identification through its own toString.
     */
    override fun toString(): String {
        return "CardHolder2(identification=$identification, name=$name)"
    }
}
