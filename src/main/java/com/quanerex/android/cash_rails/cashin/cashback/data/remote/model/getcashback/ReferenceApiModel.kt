/*
 * Gson-parsed reference holding a code string and its screen-reader text, each null when the JSON
 * omits its key.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class ReferenceApiModel(
    @SerializedName("code") val code: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
