package com.quanerex.android.flox.engine.performers

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.UpdateBricksEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent

/**
 * "update_bricks": merges the data of each brick of the event into the brick with its id.
 */
class UpdateBricksEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? UpdateBricksEventData)?.bricks?.let { bricks ->
            flox.updateBricks(bricks)
        }
        callback?.onComplete()
    }
}
