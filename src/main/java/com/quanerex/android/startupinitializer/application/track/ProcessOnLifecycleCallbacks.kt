/*
 * Runs a TrackProcessor once, when the first activity is created after this object is constructed.
 * Construction registers the callbacks with the application. onActivityCreated then calls process
 * with onComplete and unregisters, so later activities do not trigger it again. The other
 * callbacks do nothing.
 */
package com.quanerex.android.startupinitializer.application.track

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class ProcessOnLifecycleCallbacks(
    private val application: Application,
    private val processor: TrackProcessor,
    private val onComplete: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    /**
     * Registering in init means creating the instance is enough to arm it; there is no separate
     * start call.
     */
    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    // region lifecycle
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        processor.process(onComplete)
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {
        // Not implemented.
    }

    override fun onActivityResumed(activity: Activity) {
        // Not implemented.
    }

    override fun onActivityPaused(activity: Activity) {
        // Not implemented.
    }

    override fun onActivityStopped(activity: Activity) {
        // Not implemented.
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not implemented.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Not implemented.
    }
}
