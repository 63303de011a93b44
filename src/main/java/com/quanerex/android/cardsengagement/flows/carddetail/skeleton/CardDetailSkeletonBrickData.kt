/*
 * Describes the card detail skeleton brick for Gson, with one serialized "type" field and the
 * constant type string for this brick.
 */
package com.quanerex.android.cardsengagement.flows.carddetail.skeleton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CardDetailSkeletonBrickData(
    @SerializedName("type")
    val type: String,
) : Serializable {
    companion object {
        const val TYPE = "cards_detail_skeleton"
    }
}
