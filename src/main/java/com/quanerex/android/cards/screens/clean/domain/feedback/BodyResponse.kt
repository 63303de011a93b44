/*
 * Pairs a required type string with a raw Gson JsonObject tree; data is a var, so the payload can
 * be reassigned after construction.
 */
package com.quanerex.android.cards.screens.clean.domain.feedback

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class BodyResponse(
    @SerializedName("type")
    val type: String,

    @SerializedName("data")
    var data: JsonObject? = null
) : Serializable {
    companion object {
        const val serialVersionUID = 1L
    }
}
