/*
 * Marks a span of message body text by start and end index and ties it to the FloxEvent it
 * triggers. The indexes map from start_index and end_index, and the event can be replaced after
 * parsing.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class MessageBodyLink(
    @SerializedName(START_INDEX_FIELD) val startIndex: Int,
    @SerializedName(END_INDEX_FIELD) val endIndex: Int,
    @SerializedName(EVENT_FIELD) var event: FloxEvent<*>
) : Serializable {
    companion object {
        private const val START_INDEX_FIELD = "start_index"
        private const val END_INDEX_FIELD = "end_index"
        private const val EVENT_FIELD = "event"
    }
}
