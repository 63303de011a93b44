/*
 * Serializable label-and-event pair that becomes a MessageActionModel whose action runs the event
 * on a Flox engine.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.MessageActionModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class MessageActionDTO(
    val label: String,
    val event: FloxEvent<*>,
) : Serializable {

    /**
     * The lambda captures flox and event, so nothing runs at conversion. Each call of the action
     * performs the event again.
     */
    fun toMessageActionModel(flox: Flox) =
        MessageActionModel(
            label = label,
            action = {
                flox.performEvent(event)
            },
        )
}
