/*
 * Changes the display type of a single checkbox, or of checkboxes inside a group, as an event
 * payload describes. The target view is found by tag under the activity's content root. The
 * updates are applied according to the view's kind, and the callback is completed afterwards.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateCheckboxType

import android.view.View
import android.view.ViewGroup
import com.quanerex.android.acquisition.commons.flox.performers.addressesmodal.ToStringAppender
import com.quanerex.android.credits.ui_components.components.views.CheckboxGroupView
import com.quanerex.android.credits.ui_components.components.views.CheckboxView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_update_checkbox_type")
class UpdateCheckboxTypeEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent, callback: PerformerCallback?) {
        val eventData = ToStringAppender.getEventData(flox, "flox", event, "event") as UpdateCheckboxTypeEventData?

        if (eventData != null) {
            flox.activity.findViewById<ViewGroup>(android.R.id.content)?.findViewWithTag<View?>(eventData.brickId)?.let {
                when (it) {
                    is CheckboxView -> {
                        // A single checkbox uses only the first update, and any further entries
                        // are ignored. The updates list must not be empty here.
                        it.setCheckboxType(eventData.updates.first().type)
                    }
                    is CheckboxGroupView -> {
                        // Each update addresses a group member by its position in checkboxList, so
                        // index is required here and must lie within that list's bounds.
                        eventData.updates.forEach { update ->
                            it.checkboxList[update.index!!].setCheckboxType(update.type)
                        }
                    }
                }
            }
        }

        // Completion is reported whether or not the payload was present or a matching view was
        // found.
        callback?.onComplete()
    }
}
