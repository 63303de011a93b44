/*
 * Parsed JSON describing a store for display: type, name, brand name, thumbnail and accessibility
 * text, each nullable since any key may be absent.
 */
package com.quanerex.android.cash_rails.map.data.remote.model.search

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
data class StoreDetailApiModel (
    @SerializedName("type") val type: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("brand_name") val brandName: String?,
    @SerializedName("thumbnail") val thumbnail: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?
)
