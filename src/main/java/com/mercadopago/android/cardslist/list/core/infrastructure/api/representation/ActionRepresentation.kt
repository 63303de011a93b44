/*
 * Holds one action read from JSON by Gson under the listed keys, and turns it into the domain
 * ActionModel through toModel.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.quanerex.android.andesui.button.hierarchy.AndesButtonHierarchy
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.cardslist.list.core.domain.ActionModel

@Model
class ActionRepresentation(
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String,
    @SerializedName("type") val type: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("sheet") val sheet: SheetRepresentation?,
) {
    /**
     * The type string becomes a button hierarchy, and a missing sheet stays null in the model.
     */
    fun toModel() = ActionModel(title, link, AndesButtonHierarchy.fromString(type), icon, sheet?.toModel())
}
