/*
 * Payload of the lifecycle event: the brick to watch and an optional refresh event, read from the
 * JSON keys brick_id and refresh.
 */
package com.quanerex.android.cardscomponents.flox.events.lifecycle

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class LifecycleEventData(
    @SerializedName("brick_id") val brickId: String,
    val refresh: FloxEvent<*>?
) : Serializable {
    companion object {
        const val TYPE = "cards_lifecycle"
    }
}
