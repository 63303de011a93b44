/*
 * Forwards the pause and resume screen-recording lifecycle callbacks as events. Each call reads
 * the shared infrastructure object, casts it to ReportEventTracker and dispatches PAUSE_RECORDING
 * or RESUME_RECORDING to it.
 */
package com.quanerex.android.in_app_report.recording;

import com.google.android.gms.internal.mlkit_vision_common.a8;
import com.quanerex.android.in_app_report.configure.ApplicationLifecycle;
import com.quanerex.android.in_app_report.core.infrastructure.Events;
import com.quanerex.android.in_app_report.core.infrastructure.EventTrackerProvider;
import com.quanerex.android.in_app_report.core.infrastructure.ReportEventTracker;

import kotlin.Lazy;

public final class ScreenRecordingApplicationLifecycle extends ApplicationLifecycle {
    /**
     * A Kotlin Lazy, so its value is produced on the first getValue call and the same instance
     * then serves both methods.
     */
    public final Lazy infrastructure = a8.t(new com.quanerex.android.flox.engine.di.a(21));

    @Override // com.quanerex.android.in_app_report.configure.ApplicationLifecycle
    public final void pauseRecording() {
        ((ReportEventTracker) ((EventTrackerProvider) this.infrastructure.getValue())).dispatch(Events.PAUSE_RECORDING);
    }

    @Override // com.quanerex.android.in_app_report.configure.ApplicationLifecycle
    public final void resumeRecording() {
        ((ReportEventTracker) ((EventTrackerProvider) this.infrastructure.getValue())).dispatch(Events.RESUME_RECORDING);
    }
}
