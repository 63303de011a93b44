/*
 * Serializable payload with an optional triggerBrickId and brickId; data-class equality compares
 * both, and the explicit toString prints both.
 */
package com.quanerex.android.flox.engine.event_data_models.tooltip

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class ShowAndesTooltipEventData(
    val triggerBrickId: String? = null,
    val brickId: String? = null
) : Serializable {

    override fun toString() = "ShowAndesTooltipEventData(triggerBrickId=$triggerBrickId, " +
        "brickId=$brickId)"
}
