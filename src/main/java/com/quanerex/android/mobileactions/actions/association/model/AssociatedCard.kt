package com.quanerex.android.mobileactions.actions.association.model

import com.quanerex.android.cardform.data.model.response.AssociatedCardPaymentMethod
import com.quanerex.android.cardform.data.model.response.SecurityCodePropertiesDM

/**
 * Result of a card association as the mobile actions hand it on. The TTE association action
 * sends it as JSON ("success_message") and the card form reads it back from that JSON.
 */
data class AssociatedCard(
    val id: String?,
    val cardTokenId: String,
    val bin: String?,
    val securityCode: SecurityCodePropertiesDM?,
    val paymentMethods: List<AssociatedCardPaymentMethod>,
    val createNewToken: Boolean
)
