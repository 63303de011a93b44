/*
 * Holds the delete confirmation payload that Gson maps from the JSON keys named in each
 * annotation, and converts it into the domain DeleteModal. The icon and texts pass through
 * unchanged, and the action list goes to ActionRepresentation for conversion.
 */
package com.mercadopago.android.cardslist.detail.core.infrastructure.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.detail.core.domain.models.DeleteModal

@Model
class DeleteRepresentation(

    @SerializedName(value = "icon")
    val icon: String?,

    @SerializedName(value = "description")
    val description: String,

    @SerializedName(value = "actions")
    val actions: ArrayList<ActionRepresentation>,

    @SerializedName(value = "message_success")
    val messageSuccess: String,

    @SerializedName(value = "message_error")
    val messageError: String?
) {

    /**
     * Builds a new model on each call. Icon and error message may be null here.
     */
    fun toModel(): DeleteModal = DeleteModal(
        icon = icon,
        description = description,
        actions = ActionRepresentation.toModel(actions),
        messageSuccess = messageSuccess,
        messageError = messageError
    )
}
