/*
 * Gson-serialized brick data for the cards hub skeleton; TYPE is the key CardsHubActivity
 * registers together with this class and its view builder.
 */
package com.quanerex.android.cardsengagement.flows.hub.skeleton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CardHubSkeletonBrickData(
    @SerializedName("type") val type: String,
) : Serializable {
    companion object {
        const val TYPE = "cards_hub_skeleton"
    }
}
