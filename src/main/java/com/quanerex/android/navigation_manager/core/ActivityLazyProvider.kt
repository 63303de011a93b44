/*
 * When invoked, builds one value picked by the integer kind: 0, 1 and 2 each have their own
 * branch, and any other kind yields a tracker named after the activity's class.
 */
package com.quanerex.android.navigation_manager.core

import com.quanerex.android.navigation_manager.core.delegate.NewVersionBehavior
import com.quanerex.android.navigation_manager.core.tracking.FragmentBreadcrumbTracker

/**
 * Provides the lazily created members of [BaseNavigableActivity], selected by [kind].
 */
internal class ActivityLazyProvider<T>(
    private val activity: BaseNavigableActivity,
    private val kind: Int,
) : () -> T {
    /**
     * With erasure, a kind paired with the wrong T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (kind) {
        0 -> BaseNavigableActivity.superFinish(activity) as T
        1 -> activity.getWebKitFragmentProvider() as T
        2 -> NewVersionBehavior(activity) as T
        else -> FragmentBreadcrumbTracker(activity.javaClass.simpleName) as T
    }
}
