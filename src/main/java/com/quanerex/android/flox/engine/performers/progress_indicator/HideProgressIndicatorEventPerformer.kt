/*
 * Passes the container brick id to ProgressIndicators.hide, then reports completion. Event data of
 * another type gives a null id, which removes the screen-wide overlay instead of a container's
 * one.
 */
package com.quanerex.android.flox.engine.performers.progress_indicator

import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.progress_indicator.HideProgressIndicatorEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

/**
 * "hide_progress_indicator": takes the progress brick off its container brick.
 */
class HideProgressIndicatorEventPerformer : EventPerformer {
    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        ProgressIndicators.hide(flox, (event.data as? HideProgressIndicatorEventData)?.containerBrickId)
        // Completion is reported even when no overlay was found.
        callback?.onComplete()
    }
}
