/*
 * Follows the FaceTec session screen through app-wide activity lifecycle callbacks, so the view
 * model watches it only while it is in the foreground. Any activity whose local class name
 * contains FaceTecSessionActivity starts the view model's watching when it resumes and stops it
 * when it pauses. The resumed activity is remembered so finishFaceTecSession can close it later.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import android.app.Activity
import android.app.Application
import android.content.res.Resources
import android.os.Bundle
import com.facetec.sdk.FaceTecSessionActivity
import com.quanerex.android.liveness_detection.liveness.viewmodel.FaceTecActivityViewModel

internal class FaceTecActivityLifecycleCallback(
    resources: Resources,
    packageName: String,
    milliSecondsDelay: Long
) : Application.ActivityLifecycleCallbacks {

    private val viewModel: FaceTecActivityViewModel =
        FaceTecActivityViewModel(resources, packageName, milliSecondsDelay)
    private var currentActivity: Activity? = null

    /**
     * Finishes only when the remembered activity is a FaceTecSessionActivity instance, stopping
     * the watcher first if its class name matches; otherwise it does nothing.
     */
    fun finishFaceTecSession() {
        currentActivity?.let {
            if (it is FaceTecSessionActivity) {
                if(it.localClassName.contains("FaceTecSessionActivity")) {
                    viewModel.stopWatching()
                }
                it.finish()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        if (activity.localClassName.contains("FaceTecSessionActivity")) {
            viewModel.startWatching(activity)
            currentActivity = activity
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (activity.localClassName.contains("FaceTecSessionActivity")) {
            viewModel.stopWatching()
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
