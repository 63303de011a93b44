/*
 * Parsed JSON for a verified badge with an icon, a check flag and screen-reader text.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

/**
 * The JSON key checked fills isCheck, which is null when the key is absent.
 */
@Keep
@Model
data class StoreVerifiedApiModel (
    @SerializedName("icon") val icon: String?,
    @SerializedName("checked") val isCheck: Boolean?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
