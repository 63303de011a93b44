/*
 * Keeps one entry per added activity, holding weak references to it and its fragments. Fragments
 * attach to the first entry whose live activity equals fragment.activity, so the activity must be
 * added first.
 */
package com.quanerex.android.performance.tools.monitoring.fps.queue

import android.app.Activity
import androidx.fragment.app.Fragment
import com.quanerex.android.performance.tools.monitoring.fps.model.ActivityEntry
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentLinkedQueue

class FpsContextQueue : ConcurrentLinkedQueue<ActivityEntry>() {

    fun addActivity(activity: Activity) = add(ActivityEntry(WeakReference(activity), mutableListOf()))

    fun addFragment(fragment: Fragment): Boolean {
        // Returns false and stores nothing when no entry matches, such as before addActivity or
        // after removeActivity.
        val activity: ActivityEntry = firstOrNull { it.activityReference.get() == fragment.activity } ?: return false
        return activity.fragmentReferences.add(WeakReference(fragment))
    }

    fun removeActivity(activity: Activity) = removeAll { it.activityReference.get() == activity }

    fun removeFragment(fragment: Fragment): Boolean {
        val activity: ActivityEntry = firstOrNull { it.activityReference.get() == fragment.activity } ?: return false
        return activity.fragmentReferences.removeAll { it.get() == fragment }
    }

    companion object {
        const val DEFAULT_COUNT = 0
    }
}
