/*
 * Forwards the payload's nested event to Flox right away and then completes the callback; with
 * null data neither happens.
 */
package com.quanerex.android.creditcard.installments.performers.delayedTooltip

import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "cci_event_delayed")

class DelayedTooltipEventPerformer: EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as DelayedTooltipEventData?)?.also { data ->
            flox.performEvent(data.event)
            callback?.onComplete()
        }
    }
}
