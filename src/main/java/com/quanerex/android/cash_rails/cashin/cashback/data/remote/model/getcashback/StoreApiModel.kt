/*
 * Gson-parsed store details (name, image string and screen-reader text) mapped from snake_case
 * keys, each nullable when a key is missing.
 */
package com.quanerex.android.cash_rails.cashin.cashback.data.remote.model.getcashback

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StoreApiModel(
    @SerializedName("name") val name: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
