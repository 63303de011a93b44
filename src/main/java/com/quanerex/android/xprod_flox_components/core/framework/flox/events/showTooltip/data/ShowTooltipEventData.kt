package com.quanerex.android.xprod_flox_components.core.framework.flox.events.showTooltip.data

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Data structure for the showTooltip action.
 * [brickId]: Brick id to be used as anchor
 * [tooltip]: Model with data for the tooltip
 */
@Model
data class ShowTooltipEventData
(
    val brickId: String?,
    val tooltip: TooltipData
) : Serializable{

companion object {
    /**
     * Event type identifier. brickId is nullable, so an event may arrive without an anchor brick
     * id.
     */
    const val TYPE = "xprodfe_show_tooltip"
}
}
