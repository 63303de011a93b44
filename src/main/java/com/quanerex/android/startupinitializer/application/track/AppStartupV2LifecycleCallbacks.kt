package com.quanerex.android.startupinitializer.application.track

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Waits for the first screen to draw its first frame, then reports how long the app took to get
 * there ([StartupTraceTask]); it unregisters itself once that is reported.
 */
class AppStartupV2LifecycleCallbacks(
    @JvmField val application: Application,
) : Application.ActivityLifecycleCallbacks {

    /** Set once the start has been reported. */
    @JvmField
    var reported: Boolean = false

    private var listening = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (reported || listening) return
        val view = activity.window?.decorView ?: return
        listening = true
        view.viewTreeObserver.addOnDrawListener(FirstDrawListener(view, this, activity))
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
