/*
 * Models a button component read from JSON with Gson, pairing the ComponentData type and props
 * with a list of actions; every field is nullable, so absent keys come through as null.
 */
package com.mercadopago.android.transfersdiscovery.core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ButtonData(
    @SerializedName("type") override val type: String?,
    @SerializedName("props") override val props: Props?,
    @SerializedName("actions") val actions: List<ActionData>?,
) : ComponentData {
    /**
     * Props subtype whose hierarchy is stored as a raw string, with no allowed values checked
     * here.
     */
    @Keep
    @Model
    data class Props(
        @SerializedName("id") override val id: String?,
        @SerializedName("accessibility_text") override val accessibilityText: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("hierarchy") val hierarchy: String?,
    ) : ComponentDataProps
}
