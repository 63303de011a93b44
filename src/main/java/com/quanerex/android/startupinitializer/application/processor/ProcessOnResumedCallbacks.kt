/*
 * Waits for the first resumed activity after construction, then reports the processor's collected
 * startup tracks as nested performance traces. The init block registers this callback and
 * onActivityResumed unregisters it, so only one resume is handled. Reporting runs in the
 * processor's scope: a root AppStartup trace holds a Configurables trace, which holds one trace
 * per track. When that coroutine ends, normally or not, ClearAndComplete empties the tracks and
 * calls onComplete.
 */
package com.quanerex.android.startupinitializer.application.processor

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.performance.traces.api.startTrace
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

internal class ProcessOnResumedCallbacks(
    private val application: Application,
    private val processor: TrackProcessor,
    private val onComplete: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityResumed(activity: Activity) {
        // Any other TrackProcessor implementation makes this cast throw ClassCastException.
        val trackProcessor = processor as DefaultTrackProcessor
        val tracks = trackProcessor.tracks
        // An end time set earlier is kept; zero means none was recorded, so the moment of this
        // resume is used.
        if (tracks.endTime == 0L) {
            tracks.endTime = System.currentTimeMillis()
        }
        // Reports the collected startup tracks as nested traces once the processor is released.
        trackProcessor.scope.launch {
            trackProcessor.completion.complete(Unit)
            trackProcessor.completion.await()
            val startupTracks = trackProcessor.tracks
            val appStartupTrace = startTrace("AppStartup", startupTracks.startTime, TimeUnit.MILLISECONDS)
            DefaultTrackProcessor.configureTrace(appStartupTrace, null)
            // The Configurables span runs from the first non-excluded track's start to the last
            // non-excluded track's end, though excluded tracks are still nested under it. If no
            // track is non-excluded, first throws and the job ends through ClearAndComplete.
            val configurablesStart = startupTracks.first { !it.isExcluded }.startTime
            val configurablesEnd = startupTracks.last { !it.isExcluded }.endTime
            val configurablesTrace =
                startTrace("Configurables", configurablesStart, TimeUnit.MILLISECONDS, appStartupTrace)
            DefaultTrackProcessor.configureTrace(configurablesTrace, null)
            for (track in startupTracks) {
                val trace = startTrace(track.name, track.startTime, TimeUnit.MILLISECONDS, configurablesTrace)
                DefaultTrackProcessor.configureTrace(trace, track)
                trace.stop(track.endTime, TimeUnit.MILLISECONDS)
            }
            configurablesTrace.stop(configurablesEnd, TimeUnit.MILLISECONDS)
            if (startupTracks.endTime == 0L) {
                startupTracks.endTime = System.currentTimeMillis()
            }
            appStartupTrace.stop(startupTracks.endTime, TimeUnit.MILLISECONDS)
        }.invokeOnCompletion(ClearAndComplete(trackProcessor, onComplete))
        // Unregistering right after launching means later resumes never start a second report.
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
