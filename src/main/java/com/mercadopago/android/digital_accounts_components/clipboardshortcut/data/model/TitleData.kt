/*
 * Title block read by Gson from JSON: a type string plus nested props, both nullable, so missing
 * keys leave null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TitleData(
    @SerializedName("type") val type: String?,
    @SerializedName("props") val props: Props?
) {
    /**
     * A ClipboardShortcutModel (a marker with no members); id and accessibilityText are its own.
     */
    @Model
    @Keep
    data class Props(
        @SerializedName("id") val id: String?,
        @SerializedName("accessibility_text") val accessibilityText: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("size") val size: String?,
        @SerializedName("font") val font: String?
    ): ClipboardShortcutModel
}
