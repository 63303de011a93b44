/*
 * Pairs a text with its accessibility text; ComponentsApiModel uses it for both title and body.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.polling

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class TextApiModel(
    @SerializedName("text")
    val text: String?,
    @SerializedName("accessibility_text")
    val accessibilityText: String?
)
