package com.quanerex.android.cardform.data.model.response

import com.quanerex.android.mobileactions.actions.association.model.AssociatedCard as MobileActionsAssociatedCard

/**
 * Response of the card association call (v2). [errorCause] is "THIRD_PARTY" when the card belongs
 * to someone else; [createNewToken] asks for the card to be tokenized again after association.
 */
data class AssociatedCardDM(
    override val id: String?,
    val cardTokenId: String? = null,
    val bin: String? = null,
    val errorCause: String? = null,
    val createNewToken: Boolean? = null,
    val paymentMethods: List<AssociatedCardPaymentMethod>? = null,
    val securityCode: SecurityCodePropertiesDM? = null
) : AssociatedCard {

    /**
     * Maps to the model the mobile actions return. Missing lists become empty, a missing token id
     * an empty string and a missing createNewToken false.
     */
    fun toAssociatedCard(): MobileActionsAssociatedCard = MobileActionsAssociatedCard(
        id = id,
        cardTokenId = cardTokenId.orEmpty(),
        bin = bin,
        securityCode = securityCode,
        paymentMethods = paymentMethods.orEmpty(),
        createNewToken = createNewToken == true
    )
}
