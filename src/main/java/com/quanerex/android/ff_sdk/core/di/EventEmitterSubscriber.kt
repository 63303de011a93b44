/*
 * Reports each event to app monitoring and keeps one tracer per event type in the shared
 * monitoring.tracers map. Events that carry an error are logged and, when the error is an
 * Exception, recorded on that type's existing tracer. The event then either finishes the tracer
 * already stored for its type or starts a new one, parented to the refresh tracer, and stores it.
 */
package com.quanerex.android.ff_sdk.core.di

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.tracer.TracerConfig
import com.quanerex.android.ff_sdk.core.domain.event.base.Event
import com.quanerex.android.ff_sdk.core.domain.monitoring.Monitoring
import com.quanerex.android.ff_sdk.core.domain.telemetry.TelemetryType

internal class EventEmitterSubscriber(private val monitoring: Monitoring) {

    operator fun invoke(event: Event) {
        val error = event.error()
        if (error != null) {
            // Inside this branch error() was already non-null, so WARN is chosen unless a second
            // call returns null.
            val level = if (event.error() == null) {
                LogSeverityLevel.DEBUG
            } else {
                LogSeverityLevel.WARN
            }
            val logError = event.error()
            AppMonitoring.logs.log(
                if (logError != null) {
                    LogEntry(level, event.message(), logError)
                } else {
                    LogEntry(level, event.message())
                },
            )
            (error as? Exception)?.let {
                // Recording needs a tracer of this type to exist already; non-Exception throwables
                // are only logged.
                monitoring.tracers[event.type]?.recordError(it)
            }
        }

        // Finish the tracer of this event type, or start a new one when there is none
        monitoring.tracers[event.type]?.apply { finish() }
            ?: (
                AppMonitoring.tracerFactory.create(
                    TracerConfig(
                        newTracerName = event.message(),
                        parentTracer = monitoring.refreshTracer,
                        tags = mutableMapOf("category" to "Fury@FF"),
                    ),
                ).apply {
                    // If there is a refresh sets the refreshTracer reference
                    if (event.type == TelemetryType.REFRESH_EVENT && monitoring.refreshTracer == null) {
                        // Only the first refresh tracer is kept, becoming the parent of tracers
                        // created afterwards.
                        monitoring.refreshTracer = this
                    }

                    // Storing it makes the next event of the same type finish this tracer rather
                    // than start another.
                    monitoring.tracers[event.type] = this
                }
                )
    }
}
