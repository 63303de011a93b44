/*
 * Ties screenshot capture to the Activity lifecycle by creating a CaptureBehaviour on create,
 * attaching it on resume and detaching it on pause. The "async_subscriber" flag is read with
 * default false on every callback. It picks between a map holding one behaviour per activity,
 * guarded by lock, and a single shared field that each new activity overwrites. Only the map path
 * removes entries on destroy and detaches on a background coroutine.
 */
package com.quanerex.android.in_app_report.capture.behaviour

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.quanerex.android.in_app_report.capture.CaptureApi
import com.quanerex.android.in_app_report.capture.CaptureStrategies
import com.quanerex.android.in_app_report.capture.ScreenshotManager
import com.quanerex.android.in_app_report.configure.EmptyLifecycleCallback
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class ScreenCaptureBehaviour : EmptyLifecycleCallback() {

    private val lock = Any()
    /**
     * Keyed by Activity.hashCode(); read and written only inside synchronized(lock).
     */
    private val subscribersByActivity = mutableMapOf<Int, CaptureBehaviour>()
    /**
     * Used only when the flag is off; holds the behaviour of the most recently created activity.
     */
    private var subscriber: CaptureBehaviour? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityCreated(activity, savedInstanceState)
        val captureStrategies = CaptureStrategies()
        // The set's order, PixelCopy then Fallback, becomes the order of the manager's capture
        // actions.
        val captureApi = setOf(CaptureApi.PixelCopy, CaptureApi.Fallback)

        if (captureApi.isEmpty()) {
            throw IllegalArgumentException("order set cannot be empty")
        }

        captureStrategies.modes = captureApi
        val manager = ScreenshotManager(captureApi)

        if (FeatureFlagChecker.isFeatureEnabled(activity, "async_subscriber", false)) {
            val newSubscriber = CaptureBehaviour(manager)

            synchronized(lock) {
                subscribersByActivity[activity.hashCode()] = newSubscriber
            }
        } else {
            subscriber = CaptureBehaviour(manager)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        super.onActivityDestroyed(activity)
        if (FeatureFlagChecker.isFeatureEnabled(activity, "async_subscriber", false)) {
            synchronized(lock) {
                subscribersByActivity.remove(activity.hashCode())
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        super.onActivityPaused(activity)
        if (FeatureFlagChecker.isFeatureEnabled(activity, "async_subscriber", false)) {
            val activitySubscriber = synchronized(lock) {
                subscribersByActivity[activity.hashCode()]
            }

            (activity as? LifecycleOwner)?.lifecycleScope?.launch(Dispatchers.IO) {
                activitySubscriber?.detach()
            }
        } else {
            subscriber?.detach()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        super.onActivityResumed(activity)
        if (FeatureFlagChecker.isFeatureEnabled(activity, "async_subscriber", false)) {
            synchronized(lock) {
                val activitySubscriber = subscribersByActivity[activity.hashCode()]
                activitySubscriber?.attach(activity)
            }
        } else {
            subscriber?.attach(activity)
        }
    }
}
