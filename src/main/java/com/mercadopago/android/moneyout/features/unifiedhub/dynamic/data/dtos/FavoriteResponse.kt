/*
 * Holds favorite state from JSON: a selected flag, an AccessibilityResponse under the key
 * accessibility, and TrackResponse data.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamic.data.dtos

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.moneyout.commons.trackHandler.model.TrackResponse

/**
 * selected is a nullable Boolean, so a missing key stays null rather than false.
 */
@Keep
@Model
data class FavoriteResponse(
    @SerializedName("selected") val selected: Boolean?,
    @SerializedName("accessibility") val accessibilityResponse: AccessibilityResponse?,
    @SerializedName("track") val track: TrackResponse?,
)
