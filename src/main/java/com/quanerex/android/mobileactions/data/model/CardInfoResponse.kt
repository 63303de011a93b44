/*
 * Holds a card information response and turns it into a CardInformation, running each nested model
 * through its own converter and copying both flags unchanged.
 */
package com.quanerex.android.mobileactions.data.model

import com.quanerex.android.mobileactions.actions.cardinfo.model.CardInformation

/**
 * Card information response model, mappable to [CardInformation].
 */
data class CardInfoResponse(
    val escEnabled: Boolean,
    val paymentMethod: PaymentMethodDataModel,
    val cardUi: CardUiDataModel,
    val issuers: List<IssuerDataModel>,
    val enabled: Boolean
) {
    /**
     * Issuers are converted one by one in list order, so an empty list yields an empty list.
     */
    fun toCardInformation(): CardInformation {
        return CardInformation(
            escEnabled = escEnabled,
            paymentMethod = paymentMethod.toPaymentMethod(),
            cardUi = cardUi.toCardUi(),
            issuers = issuers.map { it.toIssuer() },
            enabled = enabled
        )
    }
}
