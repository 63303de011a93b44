/*
 * Models a points box read from JSON with Gson: a required status block plus an optional gradient
 * and an optional tracking model, both defaulting to null.
 */
package com.quanerex.android.loyalty_ui_components.data

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.loyalty_ui_components.components.data.LoyaltyTrackModel
import com.quanerex.android.mlbusinesscomponents.components.loyalty.offergradient.models.OfferGradientModel

import java.io.Serializable

/**
 * Gson fills track from either the "track" or the "tracks" key, so both payload spellings map to
 * the same property.
 */
@Model
data class LoyaltyPointsComponentBrickData(
    @SerializedName("status")
    val status: LoyaltyPointsComponentStatusBrickData,
    @SerializedName("gradient")
    val gradient: OfferGradientModel? = null,
    @SerializedName(value = "track", alternate = ["tracks"])
    val track: LoyaltyTrackModel? = null,
) : Serializable {
    companion object {
        const val TYPE = "points_box"
    }
}
