/*
 * Holds styled text read from JSON; content, size, font and color are all nullable strings, so a
 * missing key leaves that field null.
 */
package com.quanerex.android.transfers_components.clipboard_core.data.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TextData(
    @SerializedName("text")
    val text: String?,
    @SerializedName("size")
    val size: String?,
    @SerializedName("font")
    val font: String?,
    @SerializedName("color")
    val color: String?
)
