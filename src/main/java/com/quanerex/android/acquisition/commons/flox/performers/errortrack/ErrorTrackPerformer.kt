/*
 * Handles a Flox error event: it records the error for the event's screen and then announces it on
 * a data-dispatcher topic. Both steps need a live activity and non-null data, otherwise the event
 * is silently dropped.
 */
package com.quanerex.android.acquisition.commons.flox.performers.errortrack

import com.quanerex.android.acquisition.commons.util.DataDispatcherBundles
import com.quanerex.android.acquisition.commons.util.ErrorTracker
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.performers.EventPerformer
import com.quanerex.android.flox.engine.performers.PerformerCallback

class ErrorTrackPerformer : EventPerformer {

    companion object {
        const val RESOURCE_ID_DEFAULT_CODE = 0
    }

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        flox.safeActivity?.let { activity ->
            val data = event.data as ErrorTrackData?
            if (data != null) {
                // A null screenName is passed through unchanged to the tracker.
                ErrorTracker.trackError(activity, data.screenName)
                // The empty bundle lambda publishes no fields; subscribers to this topic only
                // learn that an error was tracked.
                DataDispatcherBundles.publishBundle(
                    dispatcher = DataDispatcher,
                    bundleName = "AcqErrorTrackEventPerformer_topic",
                    bundle = { }
                )
            }
        }
    }
}
