package com.quanerex.android.app_monitoring.bugsnag_error_tracking.fragment

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag
import com.quanerex.android.app_monitoring.setup.infra.utils.memory.AppMemoryInfo

/**
 * Leaves a Bugsnag navigation breadcrumb each time a fragment of a [FragmentActivity] is resumed,
 * with the activity's name and the memory in use at that moment.
 */
class FragmentLifecycleTracker(
    private val osInfo: AppMemoryInfo,
) : Application.ActivityLifecycleCallbacks {

    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            Bugsnag.leaveBreadcrumb(
                f.javaClass.simpleName,
                mapOf(
                    "activity" to (f.activity?.javaClass?.simpleName ?: "unknown"),
                    "AppMemoryUsage" to osInfo.getUsedMemory(),
                ),
                BreadcrumbType.NAVIGATION,
            )
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
    }

    override fun onActivityDestroyed(activity: Activity) {
        (activity as? FragmentActivity)?.supportFragmentManager
            ?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
