/*
 * Holds the header's brand type as parsed by Gson: a display text plus an optional accessibility
 * text read from the key accessibility_text.
 */
package com.quanerex.android.cash_rails.tab.data.remote.model.container

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class BrandTypeApiModel(
    @SerializedName("text")
    val text: String,
    @SerializedName("accessibility_text")
    val accessibilityText: String?,
)
