/*
 * Turns app lifecycle callbacks into recording events: moving to the background publishes a pause
 * event, and returning to the foreground publishes a resume event, both through the same delegated
 * publisher.
 */
package com.quanerex.android.in_app_report.recording

import com.google.android.gms.internal.mlkit_vision_face.r0
import com.quanerex.android.in_app_report.configure.ApplicationLifecycle
import com.quanerex.android.in_app_report.core.infrastructure.EventPublisher
import com.quanerex.android.in_app_report.core.infrastructure.Events
import com.quanerex.android.in_app_report.core.infrastructure.InfrastructureContainer

internal class ScreenRecordingApplicationLifecycle : ApplicationLifecycle() {
    /**
     * The property is typed as InfrastructureContainer, so each callback casts it to
     * EventPublisher before publishing, and that cast throws if the delegate yields another type.
     */
    private val infrastructure: InfrastructureContainer by r0.c { EventPublisher() }

    override fun onBackground() {
        (infrastructure as EventPublisher).publish(Events.PAUSE_RECORDING)
    }

    override fun onForeground() {
        (infrastructure as EventPublisher).publish(Events.RESUME_RECORDING)
    }
}
