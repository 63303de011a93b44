/*
 * Delay payload: a nullable FloxEvent that Gson reads from the "event" key, and an Int time that
 * defaults to 1 when built from Kotlin.
 */
package com.quanerex.android.cardscomponents.flox.events.delay

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
data class DelayData(
    val event: FloxEvent<*>?,
    val time: Int = 1
) : Serializable {
    companion object {
        const val TYPE = "cards_delay"
    }
}
