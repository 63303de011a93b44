/*
 * Brand text and its spoken alternative, read by Gson; both fields are nullable, so keys missing
 * from the JSON decode to null.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
@Keep
internal data class BrandTypeApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
