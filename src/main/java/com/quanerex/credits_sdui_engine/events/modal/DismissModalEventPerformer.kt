/*
 * Holds one nullable brick id, which Gson reads from the brick_id JSON key; the class also
 * implements Java Serializable.
 */
package com.quanerex.credits_sdui_engine.events.modal

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

class DismissModalEventPerformer {
    @Model
    data class DismissModalEventData(
        @SerializedName("brick_id")
        val brickId: String? = null
    ) : Serializable
}
