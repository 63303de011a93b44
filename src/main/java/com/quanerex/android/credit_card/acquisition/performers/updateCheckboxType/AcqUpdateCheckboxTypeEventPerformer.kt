/*
 * Finds the view tagged with the event's brick id in the current content view and changes its
 * checkbox type. A single CheckboxView takes one update, while a CheckboxGroupView applies each
 * update at its index.
 */
package com.quanerex.android.credit_card.acquisition.performers.updateCheckboxType

import android.view.View

import com.quanerex.android.credit_card.acquisition.utils.ContentViewResolver
import com.quanerex.android.credits.ui_components.components.views.CheckboxGroupView
import com.quanerex.android.credits.ui_components.components.views.CheckboxView
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credits_update_checkbox_type")
class AcqUpdateCheckboxTypeEventPerformer: EventPerformer<AcqUpdateCheckboxTypeEventData> {

    override fun perform(flox: Flox, event: FloxEvent<AcqUpdateCheckboxTypeEventData>, callback: PerformerCallback?) {
        event.data?.let { eventData ->
            val brickId = eventData.brickId
            ContentViewResolver.getContentView(flox)?.findViewWithTag<View>(brickId)?.let {
                when {
                    // Only the first update is used; an empty updates list makes first() throw.
                    it is CheckboxView -> it.setCheckboxType(eventData.updates.first().type)
                    it is CheckboxGroupView -> {
                        eventData.updates.forEach { update ->
                            val index = update.index!!
                            it.checkboxList[index].setCheckboxType(update.type)
                        }
                    }
                }
            }
            // Completes even when no tagged view matches either type.
            callback?.onComplete()
        }
    }
}
