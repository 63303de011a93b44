package com.quanerex.android.xprod_flox_components.core.framework.flox.events.goBack.performer

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.xprod_flox_components.core.framework.flox.common.FloxEventType
import com.quanerex.android.xprod_flox_components.core.framework.flox.events.goBack.data.BackEventData

/**
 * Event performer for the event goBack.
 * Calls onBackPressed from the activity to allow default back button behavior to execute
 * [BackEventData]
 */
@FloxEventType(eventType = BackEventData.TYPE)
class BackEventPerformer : EventPerformer {

    override fun perform(flox: Flox, event: FloxEvent<*>, performerCallback: PerformerCallback?) {
        // When the Flox has no activity attached, no back press happens and the call is skipped
        // silently.
        flox.activity?.onBackPressed()
        // The callback is finished even when no activity was present, so callers are notified
        // either way.
        performerCallback?.onComplete()
    }
}
