package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "tracking": an event that only carries tracks. The dispatcher sends an event's tracks before
 * running its performers, so there is nothing left to do here.
 */
class TrackingEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        callback?.onComplete()
    }
}
