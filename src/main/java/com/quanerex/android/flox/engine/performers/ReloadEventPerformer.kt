package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.ReloadEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "reload": replaces the bricks with the same ids by the event's bricks, which rebuilds their
 * views.
 */
class ReloadEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? ReloadEventData)?.bricks?.let { bricks ->
            flox.reloadBricks(bricks)
        }
        callback?.onComplete()
    }
}
