/*
 * Models a title block read from JSON: a type string plus props carrying the text, its size and
 * font.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TitleData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("props")
    val props: Props?
) {

    /**
     * Props implements ClipboardDataModel by overriding id and accessibilityText, so title props
     * fit wherever that interface is expected.
     */
    @Keep
    @Model
    data class Props(
        @SerializedName("id")
        override val id: String?,
        @SerializedName("accessibility_text")
        override val accessibilityText: String?,
        @SerializedName("text")
        val text: String?,
        @SerializedName("size")
        val size: String?,
        @SerializedName("font")
        val font: String?
    ) : ClipboardDataModel
}
