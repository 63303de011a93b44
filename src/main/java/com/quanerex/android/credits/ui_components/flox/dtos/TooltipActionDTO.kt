/*
 * Holds a tooltip action's text, hierarchy and event, and converts them to a TooltipActionModel
 * whose callback performs that event.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.TooltipActionModel
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
class TooltipActionDTO(
    val text: String, val hierarchy: String, val event: FloxEvent<*>,
) : Serializable {

    /**
     * The callback ignores both arguments and uses the Flox captured here.
     */
    fun toTooltipActionModel(flox: Flox) =
        TooltipActionModel(
            text,
            hierarchy
        ) { _, _ ->
            flox.performEvent(event)
            }
}
