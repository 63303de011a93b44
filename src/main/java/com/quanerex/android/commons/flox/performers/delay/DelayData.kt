package com.quanerex.android.commons.flox.performers.delay

import com.google.gson.annotations.SerializedName
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Define data structure of event to delay.
 * Example: {"type": "cards_delay", "data": {"time": 1000, "event": {...} } } }
 *
 * @property event [FloxEvent] to be dispatch
 * @property time Time to delay run the dispatch
 */
public data class DelayData(@SerializedName("event") val event: FloxEvent<*>?, @SerializedName("time") val time: Int = 1) : Serializable {
    public companion object {
        /**
         * Matches the "type" key in the example above. time is 1 when omitted in a Kotlin
         * constructor call.
         */
        public const val TYPE: String = "cards_delay"
    }
}
