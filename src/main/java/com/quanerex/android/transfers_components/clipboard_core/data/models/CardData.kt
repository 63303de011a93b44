/*
 * Gson model of a card made of a type, props typed as the ClipboardProps interface, an optional
 * avatar and a list of TextData entries, all nullable.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class CardData(
    @SerializedName("type")
    val type: String?,
    @SerializedName("props")
    val props: ClipboardProps?,
    @SerializedName("avatar")
    val avatar: Avatar?,
    @SerializedName("texts")
    val texts: List<TextData>?
) {
    /**
     * Avatar describes an image by a source value, a source type and a shape, all kept as plain
     * strings.
     */
    @Model
    @Keep
    data class Avatar(
        @SerializedName("source_value")
        val sourceValue: String?,
        @SerializedName("source_type")
        val sourceType: String?,
        @SerializedName("shape")
        val shape: String?
    )
}
