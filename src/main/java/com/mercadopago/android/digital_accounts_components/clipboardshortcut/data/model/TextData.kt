/*
 * Holds text with its size, font and color as Gson reads them from JSON; every field is nullable,
 * so a missing key leaves null.
 */
package com.mercadopago.android.digital_accounts_components.clipboardshortcut.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class TextData(
    @SerializedName("text") val text: String?,
    @SerializedName("size") val size: String?,
    @SerializedName("font") val font: String?,
    @SerializedName("color") val color: String?
)
