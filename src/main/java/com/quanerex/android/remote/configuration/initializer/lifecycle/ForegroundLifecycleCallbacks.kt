package com.quanerex.android.remote.configuration.initializer.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Calls [onForegroundStart] when the first activity of the app starts and [onForegroundFinish]
 * when the last started one stops.
 */
internal class ForegroundLifecycleCallbacks(
    private val onForegroundStart: () -> Unit,
    private val onForegroundFinish: () -> Unit,
) : Application.ActivityLifecycleCallbacks {

    // Lifecycle callbacks arrive on the main thread, so a plain counter is enough.
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) {
            onForegroundStart()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities == 0) return
        startedActivities--
        if (startedActivities == 0) {
            onForegroundFinish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
