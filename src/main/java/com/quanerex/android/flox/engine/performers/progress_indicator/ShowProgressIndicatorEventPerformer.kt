/*
 * Calls ProgressIndicators.show with the event's brick and container ids. A false result comes
 * from a missing brick id or brick, no activity, or a brick that builds no view. Event data of
 * another type is skipped without a log.
 */
package com.quanerex.android.flox.engine.performers.progress_indicator

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.progress_indicator.ShowProgressIndicatorEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback
import com.quanerex.android.flox.utils.FloxUtils

/**
 * "show_progress_indicator": shows the progress brick over its container brick.
 */
class ShowProgressIndicatorEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        (event.data as? ShowProgressIndicatorEventData)?.let { data ->
            if (!ProgressIndicators.show(flox, data.brickId, data.containerBrickId)) {
                // The message names only the brick id, whichever step failed.
                FloxUtils.logError(flox, "ShowProgressIndicatorEventPerformer: brick ${data.brickId} could not be shown")
            }
        }
        // Completion is reported whether or not the indicator was shown.
        callback?.onComplete()
    }
}
