package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.ActionItem2

/**
 * The list's empty state: a text, an illustration and the action that adds a first card.
 */
@Model
class EmptyStateRepresentation(
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("action") val action: ActionRepresentation
) {
    fun toModel(): ActionItem2 = ActionItem2(description, image, action.toModel())
}
