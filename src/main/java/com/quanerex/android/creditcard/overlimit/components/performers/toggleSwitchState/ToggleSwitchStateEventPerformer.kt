/*
 * Handles the cco_toggle_switch_state event by finding the ActionRowView under the activity's
 * content root whose tag is the event's brick id, then calling disableSwitch on it 200 ms later.
 */
package com.quanerex.android.creditcard.overlimit.components.performers.toggleSwitchState

import android.view.ViewGroup
import com.quanerex.android.credits.ui_components.components.views.ActionRowView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cco_toggle_switch_state")
class ToggleSwitchStateEventPerformer : EventPerformer {
    override fun perform(
        flox: Flox,
        event: FloxEvent,
        callback: PerformerCallback?
    ) {
        val data = event.data as ToggleSwitchStateEventData?
        data?.let {
            val root = flox.activity.findViewById<ViewGroup>(android.R.id.content)
            // The target row must carry its brick id as its view tag.
            val switch = root?.findViewWithTag<ActionRowView>(data.brickId)
            switch?.let {
                val disabledStatus = Runnable { switch.disableSwitch() }
                it.postDelayed(disabledStatus, 200L)
            }
        }

        // Completion is reported at once, before the delayed call runs, and also when the data or
        // the view is missing.
        callback?.onComplete()
    }
}
