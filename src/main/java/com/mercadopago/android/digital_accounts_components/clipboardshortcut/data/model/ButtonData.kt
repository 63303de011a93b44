/*
 * Maps a button from JSON, with a type, display props and an ordered list of actions, each
 * carrying its own deeplink and tracking.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * Every field is nullable, so a button missing props or actions still deserializes and callers
 * must check before use.
 */
@Keep
@Model
data class ButtonData(
    @SerializedName("type") val type: String?,
    @SerializedName("props") val props: Props?,
    @SerializedName("actions") val actions: List<ActionData>?
) {

    /**
     * A ClipboardShortcutModel (a marker with no members); title and hierarchy apply only to
     * buttons.
     */
    @Keep
    @Model
    data class Props(
        @SerializedName("id") val id: String?,
        @SerializedName("accessibility_text") val accessibilityText: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("hierarchy") val hierarchy: String?
    ) : ClipboardShortcutModel
}
