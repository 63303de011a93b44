/*
 * Wraps a card brand name and maps it to an sf_card_ key, falling back to a generic key for brands
 * outside the four listed ones.
 */
package com.mercadopago.selling.payment.actions.plugin.selectbank.domain.model

data class SelectBankCardType(
    val name: String
) {

    val title: String = name

    /**
     * The match ignores case: "VISA" gives sf_card_visa, while "Amex" gives sf_card_generic_brand.
     */
    fun getCardTypeKey(): String {
        return "sf_card_${
            if (validCardTypes.contains(name.lowercase())) name.lowercase()
            else "generic_brand"
        }"
    }

    internal companion object {
        private val validCardTypes = listOf(
            "discover",
            "maestro",
            "mastercard",
            "visa"
        )

        fun getValidCardTypes() = validCardTypes
    }
}
