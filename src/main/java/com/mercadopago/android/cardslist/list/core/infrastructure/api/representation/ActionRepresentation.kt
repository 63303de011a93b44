/*
 * A Gson-mapped action payload whose toModel builds an ActionModel and converts the nested sheet
 * only when one is present.
 */
package com.mercadopago.android.cardslist.list.core.infrastructure.api.representation

import com.google.android.gms.internal.mlkit_vision_common.D3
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
     * title, link and icon pass through unchanged, type is handed to D3.e, and a null sheet stays
     * null.
     */
    fun toModel() = ActionModel(title, link, D3.e(type), icon, sheet?.toModel())
}
