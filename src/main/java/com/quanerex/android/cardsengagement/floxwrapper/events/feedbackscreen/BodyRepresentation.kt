/*
 * One body element: a type string and an untyped properties map whose values keep whatever types
 * the JSON parser produced.
 */
package com.quanerex.android.cardsengagement.floxwrapper.events.feedbackscreen

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyRepresentation(
    @SerializedName("type")
    val type: String,
    @SerializedName("properties")
    val properties: HashMap<String, Any>
) : Serializable {
}
