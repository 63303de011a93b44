/*
 * Describes a favorite mark: whether it is selected, plus its accessibility and tracking data,
 * each nested object mapped by Gson from its own JSON key. When the key is missing, selected is
 * null rather than false.
 */
package com.mercadopago.android.transfers_dashboard.core.features.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.transfers_dashboard.core.features.dashboard.data.dtos.TrackResponse

/**
 * Keep stops code shrinking from removing or renaming the class that Gson fills by reflection.
 */
@Keep
@Model
data class FavoriteResponse(
    @SerializedName("selected") val selected: Boolean?,
    @SerializedName("accessibility") val accessibilityResponse: AccessibilityResponse?,
    @SerializedName("track") val track: TrackResponse?
) {
    override fun toString(): String {
        // Prints the accessibility field under its Kotlin name, not under the JSON key.
        return "FavoriteResponse(selected=$selected, accessibilityResponse=$accessibilityResponse, track=$track)"
    }
}
