/*
 * Gson model of a button made of its type, display props and a list of ActionData entries; every
 * field is nullable, so keys missing from the JSON come through as null.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ButtonData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("props")
    val props: Props?,
    @SerializedName("actions")
    val actions: List<ActionData>?
) {

    /**
     * Props implements ClipboardProps by overriding id and accessibilityText, and adds the
     * button's title and hierarchy.
     */
    @Model
    @Keep
    data class Props(
        @SerializedName("id")
        override val id: String?,
        @SerializedName("accessibility_text")
        override val accessibilityText: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("hierarchy")
        val hierarchy: String?
    ): ClipboardProps
}
