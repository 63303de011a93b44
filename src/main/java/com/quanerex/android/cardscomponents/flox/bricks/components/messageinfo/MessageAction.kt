/*
 * Pairs an action title with the FloxEvent it triggers. The event is a var, so it can be replaced
 * after deserialization while the title stays fixed.
 */
package com.quanerex.android.cardscomponents.flox.bricks.components.messageinfo

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class MessageAction(
    @SerializedName(TITLE_FIELD) val title: String,
    @SerializedName(EVENT_FIELD) var event: FloxEvent<*>
) : Serializable {
    companion object {
        private const val TITLE_FIELD = "title"
        private const val EVENT_FIELD = "event"
    }
}
