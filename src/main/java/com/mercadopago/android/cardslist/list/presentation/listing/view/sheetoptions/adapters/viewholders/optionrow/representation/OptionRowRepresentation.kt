/*
 * Gson-mapped form of an option row as it arrives in JSON, with each field bound to the key of the
 * same name. toModel turns it into an OptionRowModel by converting the title through toTextModel
 * and carrying the optional parts across.
 */
package com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.representation

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.commons.core.utils.text.representation.TextRepresentation
import com.mercadopago.android.cardslist.list.core.infrastructure.api.representation.ActionRepresentation
import com.mercadopago.android.cardslist.list.presentation.listing.view.sheetoptions.adapters.viewholders.optionrow.domain.OptionRowModel

@Model
class OptionRowRepresentation(
    @SerializedName("title") val title: TextRepresentation,
    @SerializedName("subtitle") val subtitle: TextRepresentation?,
    @SerializedName("image") val image: String?,
    @SerializedName("action") val action: ActionRepresentation?
) {

    /**
     * A missing subtitle or action stays null instead of failing the conversion. The image string
     * is passed through unchanged.
     */
    fun toModel() = OptionRowModel(
        title.toTextModel(),
        subtitle?.toTextModel(),
        image,
        action?.toModel()
    )
}
