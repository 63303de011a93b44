package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.andesui.message.hierarchy.AndesMessageHierarchy
import com.quanerex.android.andesui.message.type.AndesMessageType
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * A section's Andes message, with its type and hierarchy already resolved.
 */
@Model
data class AndesMessageModel(
    val title: String,
    val body: String,
    val type: AndesMessageType,
    val hierarchy: AndesMessageHierarchy,
    val isDismissable: Boolean
)
