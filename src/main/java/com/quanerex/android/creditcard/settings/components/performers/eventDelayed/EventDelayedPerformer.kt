package com.quanerex.android.creditcard.settings.components.performers.eventDelayed

import android.os.Handler
import com.quanerex.android.credits.ui_components.flox.utils.FloxPerformerEvent
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

@FloxPerformerEvent(eventType = "credit_card_upgrade_event_delayed")
/**
 * Performer for a delayed dispatch event.
 *
 * This performer obtains the data [EventDelayedEventData], and then it creates a handler based on the
 * delay retrieved from the data, and dispatches the wrapped event once that delay has passed.
 */
internal class EventDelayedPerformer : EventPerformer {

    /**
     * Null data skips both the dispatch and the callback. Data of any other type makes the cast
     * throw.
     */
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as EventDelayedEventData?)?.let {
            Handler().postDelayed({ flox.performEvent(it.event) }, it.delay)
            // Success is reported right away, before the wrapped event runs once `delay` ms have
            // passed.
            callback?.onComplete()
        }
    }
}
