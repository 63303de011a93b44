package com.quanerex.android.errorhandler.v2.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Activity callbacks that tell when the app as a whole comes to the foreground (its first started
 * activity) and goes to the background (its last started activity stops).
 */
abstract class ApplicationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    private var startedActivities = 0

    abstract fun onAppForeground()

    abstract fun onAppBackground()

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        if (startedActivities == 1) onAppForeground()
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities == 0) return
        startedActivities--
        // A configuration change stops and restarts its activity: that isn't the app leaving.
        if (startedActivities == 0 && !activity.isChangingConfigurations) onAppBackground()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
