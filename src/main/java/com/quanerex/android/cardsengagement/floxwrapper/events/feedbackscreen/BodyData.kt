/*
 * Body of a feedback screen: a type string plus a nullable list of BodyRepresentation items, read
 * from the JSON keys type and body.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyData(
    @SerializedName("type")
    val type: String,
    @SerializedName("body")
    val body: ArrayList<BodyRepresentation>?
) : Serializable {
}
