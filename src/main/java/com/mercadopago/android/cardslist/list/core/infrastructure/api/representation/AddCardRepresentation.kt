/*
 * Reads snackbar_success_title from the add-card payload and copies it unchanged into
 * AddCardModel.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.AddCardModel

@Model
data class AddCardRepresentation(
    @SerializedName("snackbar_success_title")
    val snackbarSuccessTitle: String?,
){
    /**
     * A missing title stays null in the model.
     */
    fun toModel(): AddCardModel {
        return AddCardModel(
            snackbarSuccessTitle = snackbarSuccessTitle
        )
    }
}
