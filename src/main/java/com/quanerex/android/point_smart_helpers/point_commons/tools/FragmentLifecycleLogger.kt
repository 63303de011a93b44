/*
 * Records a crash-report breadcrumb each time a fragment starts or stops, prefixed with the
 * fragment's tag. It only receives events once registered as lifecycle callbacks on a
 * FragmentManager.
 */
package com.quanerex.android.point_smart_helpers.point_commons.tools

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.quanerex.android.commons.crashtracking.CrashReporter

class FragmentLifecycleLogger : FragmentManager.FragmentLifecycleCallbacks() {
    override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
        // A fragment without a tag is logged with null in the brackets.
        CrashReporter.log(String.format("[%s]: %s", fragment.tag, "onFragmentStarted"))
    }

    override fun onFragmentStopped(fm: FragmentManager, fragment: Fragment) {
        CrashReporter.log(
            String.format("[%s]: %s", fragment.tag, "onFragmentStopped")
        )
    }
}
