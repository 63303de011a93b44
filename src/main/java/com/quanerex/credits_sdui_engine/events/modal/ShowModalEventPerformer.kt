/*
 * Has the same one-field shape as the dismiss payload: a nullable brick id that Gson maps from the
 * brick_id key, and Serializable.
 */
package com.quanerex.credits_sdui_engine.events.modal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

class ShowModalEventPerformer {
    @Model
    data class ShowModalEventData(
        @SerializedName("brick_id")
        val brickId: String? = null
    ) : Serializable
}
