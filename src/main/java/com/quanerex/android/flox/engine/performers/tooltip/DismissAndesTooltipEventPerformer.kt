/*
 * Removes tooltips from the shared TooltipPerformer.shown map before dismissing them. Event data
 * of another type counts as naming no brick, so it dismisses every tooltip.
 */
package com.quanerex.android.flox.engine.performers.tooltip

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.tooltip.DismissAndesTooltipEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * "flox:dismiss_andes_tooltip": closes the tooltip of the brick, or every shown one when no brick
 * is named.
 */
class DismissAndesTooltipEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val brickId = (event.data as? DismissAndesTooltipEventData)?.brickId
        val tooltips = if (brickId == null) {
            // The values are copied into a list before the map is cleared, so the clear doesn't
            // empty the list being dismissed.
            TooltipPerformer.shown.values.toList().also { TooltipPerformer.shown.clear() }
        } else {
            // An id with no shown tooltip gives an empty list, and nothing is dismissed.
            listOfNotNull(TooltipPerformer.shown.remove(brickId))
        }
        tooltips.forEach { it.dismiss() }
        callback?.onComplete()
    }
}
