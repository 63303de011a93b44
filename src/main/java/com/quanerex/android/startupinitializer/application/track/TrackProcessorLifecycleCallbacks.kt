/*
 * Runs a track processor once, when the first activity is created. The instance registers itself
 * with the application as soon as it is constructed. The first onActivityCreated starts processing
 * with the completion callback and then unregisters, so later activities don't trigger it again.
 * The other lifecycle callbacks do nothing.
 */
package com.quanerex.android.startupinitializer.application.track

import android.app.Activity
import android.app.Application
import android.os.Bundle

internal class TrackProcessorLifecycleCallbacks(
    val application: Application,
    val processor: TrackProcessor,
    val onComplete: () -> Unit
) : Application.ActivityLifecycleCallbacks {

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        processor.process(onComplete)
        application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
