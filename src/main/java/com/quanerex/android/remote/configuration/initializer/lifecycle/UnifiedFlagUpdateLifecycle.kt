package com.quanerex.android.remote.configuration.initializer.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.quanerex.android.remote.configuration.initializer.refresh.RefreshScheduler

/**
 * Asks the [scheduler] for a refresh (not forced) when the app comes to the foreground and, with
 * [enableScreenScoped], each time another screen starts while it is in the foreground.
 */
internal class UnifiedFlagUpdateLifecycle(
    private val enableScreenScoped: Boolean,
    private val scheduler: () -> RefreshScheduler,
) : Application.ActivityLifecycleCallbacks {

    // Lifecycle callbacks arrive on the main thread, so a plain counter is enough.
    private var startedActivities = 0

    override fun onActivityStarted(activity: Activity) {
        startedActivities++
        // The first started screen is the foreground refresh; later ones only count when
        // screen-scoped refreshes are on.
        if (startedActivities == 1 || enableScreenScoped) {
            scheduler().refresh(false)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) {
            startedActivities--
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) = Unit
}
