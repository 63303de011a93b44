/*
 * Registers the bricks from a register-bricks event in the flox's datasource, completes the
 * callback, and then tracks the registration on an IO coroutine in the activity's lifecycle scope.
 * When the event data or its brick list is null, nothing happens and the callback is never called.
 */
package com.quanerex.android.flox.engine.performers

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.flox.appmonitoring.track.bricks.BricksAppMonitoringTracker
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.event_data_models.RegisterBricksEventData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.utils.FloxUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class RegisterBricksEventPerformer : EventPerformer {

    private val bricksTracker = BricksAppMonitoringTracker()

    override fun perform(flox: Flox, event: FloxEvent<*>, callback: PerformerCallback?) {
        val eventData = event.data as RegisterBricksEventData?

        eventData?.bricks?.let { bricks ->
            flox.registerBricksInDatasource(bricks)
            // Completion is signalled before tracking starts, so callers don't wait on monitoring;
            // tracking is skipped when there is no safe activity.
            callback?.onComplete()

            // Tracks the registered bricks off the main thread, bound to the activity lifecycle.
            flox.safeActivity?.lifecycleScope?.launch(Dispatchers.IO) {
                val performanceData = FloxUtils.getPerformanceData(flox)
                bricksTracker.track("register_bricks", performanceData, bricks)
            }
        }
    }
}
