/*
 * Holds an image pattern and its accessibility text read from JSON; a missing key leaves its field
 * null.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.flow

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
data class ImageApiModel(
    @SerializedName("pattern") val pattern: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
