/*
 * Describes a modal with title, description, image, optional primary and secondary buttons, and a
 * count, compared as a data class across all fields.
 */
package com.mercadopago.android.cardslist.list.core.domain

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.infrastructure.api.representation.ActionRepresentation

@Model
data class ModalModel(
    val title: String,
    val description: String,
    val image: String,
    val primaryButton: ActionRepresentation?,
    val secondaryButton: ActionRepresentation?,
    val count: Int
)
