/*
 * Combines a sheet's label text with its body entries into a SheetModel. The label goes through
 * toTextModel, and the body goes through the list extension imported from
 * SheetBodyRepresentation's companion.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.representation.TextRepresentation
import com.mercadopago.android.cardslist.list.core.domain.SheetModel
import com.mercadopago.android.cardslist.list.core.infrastructure.api.representation.SheetBodyRepresentation.Companion.toModel

@Model
class SheetRepresentation(
    @SerializedName("label") val label: TextRepresentation,
    @SerializedName("body") val body: ArrayList<SheetBodyRepresentation>) {

    /**
     * The imported extension would also turn a null body into an empty list.
     */
    fun toModel(): SheetModel = SheetModel(label.toTextModel(), body.toModel())
}
