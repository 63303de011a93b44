/*
 * Runs a sticky, lifecycle-aware service that shows the recording widget through a
 * RecordingWidgetManager and keeps the widget's timer text current. Each start command hands the
 * intent to the manager, registers this service as its callbacks, tracks SHOW_WIDGET and starts
 * the timer from elapsedSeconds. elapsedSeconds is the state shared by the timer and the
 * lifecycle: the timer writes it on each emission and onDestroy resets it. On destroy, the service
 * removes the widget view, unsubscribes the widget model from the "widget" EventBus topic and
 * tracks HIDE_WIDGET.
 */
package com.quanerex.android.in_app_report.recording.core

import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.LifecycleService
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.internal.mlkit_vision_common.a8
import com.google.android.gms.internal.mlkit_vision_common.d8
import com.google.android.gms.internal.mlkit_vision_common.p9
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.in_app_report.core.infrastructure.EventTrackerProvider
import com.quanerex.android.in_app_report.core.infrastructure.Events
import com.quanerex.android.in_app_report.recording.ui.RecordingWidgetManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.x
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class ReportWidgetService : LifecycleService(), ReportWidgetCallbacks {

    companion object {
        const val initialTime = 0
    }

    /**
     * The tracker is resolved from the Koin container held by ReportInitializer.
     */
    private val eventTracker: Lazy<EventTrackerProvider> = a8.t { ReportInitializer.reportKoinApp.koin.get<EventTrackerProvider>(EventTrackerProvider::class, null, null) }
    /**
     * This value outlives single start commands, so a repeated onStartCommand resumes the count
     * instead of starting again at zero.
     */
    private var elapsedSeconds = initialTime
    private val controller = lazy { RecordingWidgetManager(this, this) }
    private var timerJob: Job? = null

    override fun onBind(intent: Intent): IBinder? {
        // The super call is kept so LifecycleService still updates its lifecycle; returning null
        // means no client can bind.
        super.onBind(intent)
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        controller.value.handleIntent(applicationContext, intent)
        controller.value.callbacks = this
        eventTracker.value.track(Events.SHOW_WIDGET)
        startTimer(startTime = elapsedSeconds)
        // When the system recreates a sticky service, the intent can be null, and handleIntent
        // receives it as it is.
        return START_STICKY
    }

    override fun onDestroy() {
        with(controller.value) {
            val context = this@ReportWidgetService.applicationContext
            val screenRecordService = ScreenRecordService::class
            // The second call runs only when the first one returns true for this context and
            // ScreenRecordService.
            if (d8.C(context, screenRecordService)) {
                d8.G(context, screenRecordService)
            }
            widgetLayout?.run {
                // The view is removed from the window and its reference is cleared, so a later
                // pass finds nothing to remove again.
                windowManager?.removeView(this)
                widgetLayout = null
            }
            widgetModel?.let { EventBus.unsubscribe("widget", it) }
        }
        eventTracker.value.track(Events.HIDE_WIDGET)
        elapsedSeconds = initialTime
        super.onDestroy()
    }

    // Counts up from startTime on every tick and shows the elapsed time as mm:ss.
    private fun startTimer(startTime: Int) {
        var addTime = startTime
        // Each emission yields addTime and then increments it, so the first value equals
        // startTime. The job is tied to lifecycleScope.
        timerJob = p9.H(x.e())
            .map { addTime++ }
            .onEach { elapsedSecs ->
                val minutes = (elapsedSecs / 60)
                // For example, 125 gives minutes 2 and seconds 5, which shows as "02:05".
                val seconds = elapsedSecs % 60
                elapsedSeconds = elapsedSecs
                // The text update is skipped while binding or timerText is null.
                controller.value.binding?.timerText?.text = String.format("%02d:%02d", minutes, seconds)
            }
            .launchIn(lifecycleScope)
    }
}
