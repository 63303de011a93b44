package com.quanerex.android.startupinitializer.application.track

import com.quanerex.android.app_monitoring.core.AppMonitoring

/**
 * Reports the start of the application: how long it took from the first timed step to the
 * reported event, and how long each configurable took, as monitoring metrics.
 */
class DefaultStartupTracker(val events: List<TrackEvent>) : TrackProcessor {

    /** Reports the start as ended at [event], then calls [onComplete]. */
    fun track(event: StartupEvent, onComplete: () -> Unit) {
        val startTime = events.minOfOrNull { it.start } ?: event.timestamp
        AppMonitoring.metrics.recordDuration(
            METRIC_STARTUP,
            event.timestamp - startTime,
            mapOf(
                "configurables_sync" to events.count { !it.async },
                "configurables_async" to events.count { it.async },
            ),
        )
        events.forEach {
            AppMonitoring.metrics.recordDuration(
                METRIC_CONFIGURABLE,
                it.duration,
                mapOf("name" to it.name.value, "async" to it.async),
            )
        }
        onComplete()
    }

    override fun process(onComplete: () -> Unit) = track(StartupEvent(), onComplete)

    private companion object {
        const val METRIC_STARTUP = "app_startup"
        const val METRIC_CONFIGURABLE = "app_startup_configurable"
    }
}
