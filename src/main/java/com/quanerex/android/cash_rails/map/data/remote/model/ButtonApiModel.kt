/*
 * Holds a button decoded from remote JSON. Each property is read from the key named in its
 * @SerializedName, so "accessibility_text" fills accessibilityText. Every property is nullable, so
 * an absent key leaves null.
 */
package com.quanerex.android.cash_rails.map.data.remote.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.cash_rails.commons.data.remote.model.TrackApiModel
import com.quanerex.android.cash_rails.map.data.remote.model.search.FilterAssetsApiModel
import com.quanerex.android.commons.serialization.annotations.Model

@Keep
@Model
internal data class ButtonApiModel(
    @SerializedName("action") val action: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("accessibility_text") val accessibilityText: String?,
    @SerializedName("icon") val icon: String?,
    @SerializedName("target") val target: String?,
    @SerializedName("track") val track: TrackApiModel?,
    @SerializedName("assets") val assets: FilterAssetsApiModel?,
)
