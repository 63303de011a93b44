/*
 * Lists which add-card option was pressed, each with the string sent to tracking.
 */
package com.mercadopago.android.px.tracking.internal.model

enum class AddNewCardTM(val value: String) {
    NEW_CARD("new_card"),
    SUGGESTED_CARD("suggested_card"),
    TTE_CARD("tte_card");

    companion object {
        /**
         * Builds a one-entry map under the card_type_pressed key.
         */
        fun toMap(addNewCardTM: AddNewCardTM): Map<String, String> {
            return mapOf("card_type_pressed" to addNewCardTM.value)
        }
    }
}
