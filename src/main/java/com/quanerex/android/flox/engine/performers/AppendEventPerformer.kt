package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.AppendEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "append": adds the event's bricks as children of the container brick; bricks whose id is
 * already there replace the old ones.
 */
class AppendEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? AppendEventData)?.let { data ->
            flox.appendBricksToDatasource(data.containerBrickId, data.bricks)
        }
        callback?.onComplete()
    }
}
