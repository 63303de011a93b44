/*
 * Keeps an in-memory list of the event types reported through track. It also forwards each
 * FloxEventsRecord emitted on eventsFlow to app monitoring through the log sender. The init block
 * starts a collector on the IO dispatcher as soon as an instance is built. The flow has no replay,
 * so a record emitted before that collector subscribes is not kept. The companion hands out one
 * shared instance.
 */
package com.quanerex.android.flox.appmonitoring.track.events

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flox.appmonitoring.sender.AppMonitoringLogSender
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.launch

class EventsAppMonitoringTracker(
    appMonitoreable: AppMonitoring = AppMonitoring,
    featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
    private val logSender: AppMonitoringLogSender = AppMonitoringLogSender(appMonitoreable))
    : AppMonitoringEventTracker {

    /** The event types performed since the screen opened, in order. */
    val trackedEvents: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())

    /** Where the screen puts the record of its events when it closes; sent to app monitoring. */
    val eventsFlow = kotlinx.coroutines.flow.MutableSharedFlow<com.quanerex.android.flox.appmonitoring.model.FloxEventsRecord>(extraBufferCapacity = 16)

    init {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
            eventsFlow.collect { record -> logSender.send(record) }
        }
    }

    override fun track(eventType: String) {
        trackedEvents.add(eventType)
    }

    companion object {
        @Volatile
        private var instance: EventsAppMonitoringTracker? = null

        fun getInstance(): EventsAppMonitoringTracker {
            // Double-checked locking: the volatile read skips the lock once the instance is set.
            // The second check inside synchronized stops two threads from each building an
            // instance, which would start two collectors.
            return instance ?: synchronized(this) {
                instance ?: EventsAppMonitoringTracker(
                    appMonitoreable = AppMonitoring,
                    featureFlagChecker = FeatureFlagChecker
                ).also { instance = it }
            }
        }
    }


}
