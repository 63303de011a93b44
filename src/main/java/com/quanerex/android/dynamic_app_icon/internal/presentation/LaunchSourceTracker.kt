/*
 * Records once per process whether the app was opened organically: on the first activity created
 * after registration it checks that activity's intent, stores the answer and unregisters itself.
 * Call registerWith before any activity is created. isInitialized tells whether an answer exists
 * yet, and reset clears both the answer and the registration flag.
 */
package com.quanerex.android.dynamic_app_icon.internal.presentation

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import java.util.concurrent.atomic.AtomicBoolean

internal object LaunchSourceTracker : Application.ActivityLifecycleCallbacks {
    /**
     * compareAndSet lets only the first of any concurrent registerWith calls register the
     * callbacks.
     */
    private val registered = AtomicBoolean(false)

    /**
     * Null means no activity has been seen yet, so isOrganicLaunch returns false until then.
     */
    @Volatile
    private var launchSource: Boolean? = null

    fun isOrganicLaunch(): Boolean = launchSource == true

    fun isInitialized(): Boolean = launchSource != null

    fun registerWith(app: Application) {
        if (!registered.compareAndSet(false, true)) return
        app.registerActivityLifecycleCallbacks(this)
    }

    internal fun reset() {
        launchSource = null
        registered.set(false)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (launchSource != null) return
        launchSource = isOrganic(activity.intent)
        // The registered flag stays true, so later registerWith calls do nothing until reset.
        activity.application.unregisterActivityLifecycleCallbacks(this)
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}

    private fun isOrganic(intent: Intent?): Boolean {
        if (intent == null) return false
        // For example, a main-action intent reopened from recents carries this flag and counts as
        // not organic.
        val launchedFromHistory = (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0
        return intent.action == Intent.ACTION_MAIN && !launchedFromHistory
    }
}
