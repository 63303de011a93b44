package com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Internal model to perform the action.
 * It's the same model as the public model but handling an [FloxEvent] instead of an action
 */
@Model
data class TooltipActionDTO(
    val label: String,
    val hierarchy: String,
    val event: FloxEvent<*>
) : Serializable {


    /**
     * Create a [TooltipActionModel] from [TooltipActionDTO] using a lambda to execute the event.
     */
    fun toTooltipActionModel(flox: Flox): TooltipActionModel =
        TooltipActionModel(
            label,
            hierarchy,
            { _, _ -> flox.performEvent(event) }
        )
}
