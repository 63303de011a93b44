/*
 * Models one body row from JSON with an optional thumbnail, also read from the key avatar, and an
 * optional list of texts.
 */
package com.quanerex.android.transfers_components.clipboard_core.domain.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class RowItem(
    @SerializedName(value = "thumbnail", alternate = ["avatar"])
    val thumbnail: RowThumbnail? = null,
    @SerializedName("texts")
    val texts: List<RowText>? = null
) : BodyItem() {
    data class RowThumbnail(
        @SerializedName("source_value")
        val sourceValue: String? = null,
        @SerializedName("source_type")
        val sourceType: String? = null
    )

    /**
     * accessibilityText has no SerializedName, so Gson maps it by its own field name.
     */
    data class RowText(
        @SerializedName("text")
        val text: String? = null,
        val accessibilityText: String? = null
    )
}
