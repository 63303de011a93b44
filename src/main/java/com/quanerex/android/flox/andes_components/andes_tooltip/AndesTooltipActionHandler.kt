/*
 * Handles a tooltip click by forwarding the action's onClick event to the performEvent callback;
 * the clicked view and tooltip are not used.
 */
package com.quanerex.android.flox.andes_components.andes_tooltip

import android.view.View

import com.quanerex.android.andesui.tooltip.AndesTooltip
import com.quanerex.android.flox.engine.event_data_models.tooltip.TooltipAction
import com.quanerex.android.flox.engine.flox_models.FloxEvent

internal class AndesTooltipActionHandler(private val action: TooltipAction, private val performEvent: (FloxEvent<*>) -> Unit) : (View, AndesTooltip) -> Unit {

    override fun invoke(v: View, tooltip: AndesTooltip) {
        // A null onClick makes the click a no-op.
        action.onClick?.let(performEvent)
    }

}
