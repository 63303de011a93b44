/*
 * Maps a card from JSON, with a type, props typed by the ClipboardShortcutModel marker, an avatar
 * and a list of text entries.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class CardData(
    @SerializedName("type") val type: String?,
    @SerializedName("props") val props: ClipboardShortcutModel?,
    @SerializedName("avatar") val avatar: Avatar?,
    @SerializedName("texts") val texts: List<TextData>?
) {

    /**
     * Describes the avatar image as raw strings: a source value, how to read it, and a shape.
     */
    @Keep
    @Model
    data class Avatar(
        @SerializedName("source_value") val sourceValue: String?,
        @SerializedName("source_type") val sourceType: String?,
        @SerializedName("shape") val shape: String?
    )
}
