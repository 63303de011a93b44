package com.quanerex.android.flox.appmonitoring.track.events

import com.quanerex.android.app_monitoring.core.AppMonitorable
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.flox.appmonitoring.sender.AppMonitoringLogSender
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker

class EventsAppMonitoringTracker(
    appMonitoreable: AppMonitorable = AppMonitoring,
    featureFlagChecker: FeatureFlagChecker = FeatureFlagChecker,
    private val logSender: AppMonitoringLogSender = AppMonitoringLogSender(appMonitoreable))
    : AppMonitoringEventTracker {

    private val trackedEvents = mutableSetOf<Any>()

    companion object {
        @Volatile
        private var instance: EventsAppMonitoringTracker? = null

        // The second null check inside the lock stops two threads that both saw null from each
        // building an instance. @Volatile makes the published instance visible to threads that
        // skip the lock.
        fun getInstance(): EventsAppMonitoringTracker {
            return instance ?: synchronized(this) {
                instance ?: EventsAppMonitoringTracker(
                    appMonitoreable = AppMonitoring,
                    featureFlagChecker = FeatureFlagChecker
                ).also { instance = it }
            }
        }
    }


}
