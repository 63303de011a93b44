/*
 * Top-level feedback screen model, joining a required HeaderData with optional ActionsData and
 * BodyData under their JSON keys.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class FeedbackScreenData(
    @SerializedName("type")
    val type: String,
    @SerializedName("header")
    val header: HeaderData,
    @SerializedName("actions")
    val actions: ActionsData? = null,
    @SerializedName("body")
    val body: BodyData? = null
) : Serializable {
    companion object {
        /**
         * Identifier for this screen kind; nothing in this class checks the type field against it.
         */
        const val TYPE = "cards_feedback_screen"
    }
}
