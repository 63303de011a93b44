/*
 * Logs a Bugsnag navigation breadcrumb for six fragment lifecycle callbacks (created, started,
 * resumed, paused, stopped and destroyed), so crash reports show the fragment transitions that
 * came before them. Each override passes the fragment and its callback name to one shared helper
 * in the companion object. Nothing is recorded until an instance is registered with a
 * FragmentManager.
 */
package com.quanerex.android.commons.crashtracking.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.Bugsnag

/**
 * Records a Bugsnag breadcrumb on each life cycle event of a fragment.
 */
class FragmentBreadcrumbCallbacks : FragmentManager.FragmentLifecycleCallbacks() {

    /**
     * savedInstanceState is ignored, so a new fragment and a restored fragment produce the same
     * breadcrumb.
     */
    override fun onFragmentCreated(fm: FragmentManager, fragment: Fragment, savedInstanceState: Bundle?) {
        recordBreadcrumb(fragment, "onFragmentCreated()")
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        recordBreadcrumb(fragment, "onFragmentDestroyed()")
    }

    override fun onFragmentPaused(fm: FragmentManager, fragment: Fragment) {
        recordBreadcrumb(fragment, "onFragmentPaused()")
    }

    override fun onFragmentResumed(fm: FragmentManager, fragment: Fragment) {
        recordBreadcrumb(fragment, "onFragmentResumed()")
    }

    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        recordBreadcrumb(fragment, "onFragmentStarted()")
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        recordBreadcrumb(fragment, "onFragmentStopped()")
    }

    companion object {

        /**
         * The breadcrumb message is the fragment's canonical class name, and the callback name
         * goes into the metadata under FragmentLifecycleCallback; the !! needs a class that has a
         * canonical name.
         */
        private fun recordBreadcrumb(fragment: Fragment, callbackName: String) =
                Bugsnag.leaveBreadcrumb(
                    fragment.javaClass.canonicalName!!,
                    hashMapOf<String, Any>("FragmentLifecycleCallback" to callbackName),
                    BreadcrumbType.NAVIGATION
                )
    }
}
