/*
 * Tracks the tracking initiative of the package of the activity most recently created, started or
 * resumed, and reports it with the application id through toString. A lifecycle callback
 * registered at construction overwrites the mutable field on each of those events, so the latest
 * event wins. Resumes are also reported to the screen tracker. The application id is read from
 * resources once, on first use.
 */
package com.quanerex.android.metrics

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.moduletracking.ModuleTracking

/**
 * Provides the application id and the tracking initiative of the package of the current activity.
 */
class AttributesProvider(private val appContext: Context) {

    /**
     * The resource lookup waits until toString first needs it, and the result is then cached.
     */
    private val applicationIdLazy =
        lazy { appContext.resources.getString(R.string.metrics_application_id_dynamic) }

    /**
     * Declared before init so it already holds a value when callbacks start; it begins as the
     * initiative resolved for an empty name.
     */
    var currentActivityPackage: String = resolveTrackingInitiative(null)

    // Keeps currentActivityPackage in sync with the activity being created, started or resumed
    init {
        (appContext.applicationContext as Application).registerActivityLifecycleCallbacks(
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    // A class in the default package has no package name; let passes that null on,
                    // and resolveTrackingInitiative turns it into an empty string.
                    currentActivityPackage = activity.javaClass.`package`?.name.let {
                        resolveTrackingInitiative(it)
                    }
                }

                override fun onActivityDestroyed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }

                override fun onActivityResumed(activity: Activity) {
                    currentActivityPackage = activity.javaClass.`package`?.name.let {
                        resolveTrackingInitiative(it)
                    }
                    // Screens are reported by fully qualified class name, and only on resume.
                    AppMonitoring.screenTracker.trackScreen(
                        activity.javaClass.name,
                        AppMonitoring.ScreenTracking.STATE_ACTIVITY_RESUMED
                    )
                }

                override fun onActivityStarted(activity: Activity) {
                    currentActivityPackage = activity.javaClass.`package`?.name.let {
                        resolveTrackingInitiative(it)
                    }
                }

                override fun onActivityStopped(activity: Activity) {
                }

                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
                }
            }
        )
    }

    private fun getApplicationId(): String = applicationIdLazy.value

    private companion object {
        /**
         * Null is mapped to an empty string, so a missing package is looked up like an empty name.
         */
        fun resolveTrackingInitiative(name: String?): String = ModuleTracking.getTrackingInitiative(name ?: "").id
    }

    /**
     * The first call here triggers the resource read of the application id.
     */
    override fun toString(): String =
        "applicationId: ${getApplicationId()} currentActivityPackage: $currentActivityPackage"
}
