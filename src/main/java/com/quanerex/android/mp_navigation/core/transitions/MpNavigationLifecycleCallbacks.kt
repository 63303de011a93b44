package com.quanerex.android.mp_navigation.core.transitions

import android.app.Activity
import android.app.Application
import android.os.BadParcelableException
import android.os.Build
import android.os.Bundle
import com.google.android.gms.internal.mlkit_vision_common.p4
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.navigation_core.PresentationMode

/**
 * Lifecycle callbacks that keep the activity counter of [MpNavigationRootHolder] up to date
 * and apply the transition configured for an activity's [PresentationMode].
 */
class MpNavigationLifecycleCallbacks : Application.ActivityLifecycleCallbacks {

    /**
     * Called when an activity is created.
     *
     * Increments [MpNavigationRootHolder.count] if the activity is tracked. When the intent
     * carries the `mp_navigation_presentation_mode` extra, on API 34+ it either applies the
     * tracked-activity transition or maps the [PresentationMode] named by the extra to its
     * transition resources and applies them to the activity.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // This is counted for every tracked activity, with or without the extra. It must stay
        // paired with the decrement in onActivityDestroyed so the count returns to its earlier
        // value.
        if (MpNavigationRootHolder.isActive(activity)) {
            MpNavigationRootHolder.count++
        }

        // Reading an extra unparcels the intent bundle. A BadParcelableException is treated as no
        // extra, so a malformed intent never fails activity creation here.
        val hasPresentationMode = try {
            activity.intent.hasExtra("mp_navigation_presentation_mode")
        } catch (e: BadParcelableException) {
            false
        }
        if (hasPresentationMode) {
            if (MpNavigationRootHolder.isActive(activity)) {
                // Below API 34 nothing is applied at creation. BaseWrapperActivity.finish sets the
                // exit animation on those versions instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    androidx.core.view.accessibility.d.d(activity)
                }
            } else {
                // Apply the transition resources of the presentation mode named in the intent.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    val modeName = activity.intent
                        .getStringExtra("mp_navigation_presentation_mode")
                    // A missing or non-string extra gives null, and the activity keeps its default
                    // transitions.
                    if (modeName != null) {
                        // An unknown mode name is reported rather than thrown, and no transition
                        // is applied.
                        val mode = try {
                            PresentationMode.valueOf(modeName)
                        } catch (e: IllegalArgumentException) {
                            AppMonitoring.errorTracking.addCustomError(
                                IllegalArgumentException(
                                    "Unknown PresentationMode '$modeName' found in intent extras",
                                    e,
                                )
                            )
                            null
                        }
                        if (mode != null) {
                            // The enter and exit transitions both come from the metadata of the
                            // same mode.
                            val metadata = p4.a(mode)
                            com.facebook.appevents.gps.pa.a.j(activity, metadata.enterTransition)
                            com.facebook.appevents.gps.pa.a.y(activity, metadata.exitTransition)
                        }
                    }
                }
            }
        }
    }

    /**
     * Called when an activity is destroyed.
     * Decrements [MpNavigationRootHolder.count] if the activity was tracked.
     */
    override fun onActivityDestroyed(activity: Activity) {
        // Only tracked activities are decremented, mirroring the increment in onActivityCreated.
        if (MpNavigationRootHolder.isActive(activity)) {
            MpNavigationRootHolder.count--
        }
    }

    /** Not used — present to satisfy [Application.ActivityLifecycleCallbacks]. */
    override fun onActivityStarted(activity: Activity) {}

    /** Not used — present to satisfy [Application.ActivityLifecycleCallbacks]. */
    override fun onActivityResumed(activity: Activity) {}

    /** Not used — present to satisfy [Application.ActivityLifecycleCallbacks]. */
    override fun onActivityPaused(activity: Activity) {}

    /** Not used — present to satisfy [Application.ActivityLifecycleCallbacks]. */
    override fun onActivityStopped(activity: Activity) {}

    /** Not used — present to satisfy [Application.ActivityLifecycleCallbacks]. */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
