/*
 * Gson model for the cards helper skeleton brick. Its TYPE constant is the key that
 * CardHelperActivity registers the builder under.
 */
package com.quanerex.android.cardsengagement.flows.cardhelper.skeleton

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
class CardHelperSkeletonBrickData(
    @SerializedName("type")
    val type: String,
) : Serializable {
    companion object {
        const val TYPE = "cards_helper_skeleton"
    }
}
