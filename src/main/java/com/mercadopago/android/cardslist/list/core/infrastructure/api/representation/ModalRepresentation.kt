/*
 * Holds a modal's fields as Gson reads them from JSON, with snake_case keys such as primary_link
 * mapped onto property names, and copies them in declaration order into the domain ModalModel
 * through toModel.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.ModalModel

@Model
data class ModalRepresentation(
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String,
    @SerializedName("image") val image: String,
    @SerializedName("primary_link") val primaryButton: ActionRepresentation?,
    @SerializedName("secondary_link") val secondaryButton: ActionRepresentation?,
    @SerializedName("count") val count: Int
) {
    fun toModel(): ModalModel = ModalModel(
        title,
        description,
        image,
        primaryButton,
        secondaryButton,
        count
    )
}
