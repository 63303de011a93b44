/*
 * Gson-parsed main title with display text and separate screen-reader text; either is null when
 * its JSON key is missing.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class MainTitleApiModel(
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
