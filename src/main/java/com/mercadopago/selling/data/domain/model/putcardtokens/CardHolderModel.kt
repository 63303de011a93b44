/*
 * Holds a cardholder's optional identification and name.
 */
package com.mercadopago.selling.data.domain.model.putcardtokens

data class CardHolderModel(
    val identification: IdentificationModel?,
    val name: String?,
) {
    companion object {
        /**
         * Builds a new holder that keeps the name of cardHolder and takes the given
         * identification, leaving the argument unchanged.
         */
        fun withIdentification(
            cardHolder: CardHolderModel,
            identification: IdentificationModel,
        ): CardHolderModel =
            CardHolderModel(
                identification = identification,
                name = cardHolder.name,
            )
    }
}
