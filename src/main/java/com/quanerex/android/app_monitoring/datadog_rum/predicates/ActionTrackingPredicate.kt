package com.quanerex.android.app_monitoring.datadog_rum.predicates

import androidx.fragment.app.Fragment
import com.datadog.android.rum.tracking.ComponentPredicate

/**
 * Decides which fragments RUM tracks as views: fragments that are added to an activity and
 * visible to the user, named by their fully qualified class name.
 */
internal class ActionTrackingPredicate : ComponentPredicate<Fragment> {
    override fun accept(component: Fragment): Boolean = component.isAdded && component.userVisibleHint

    override fun getViewName(component: Fragment): String? = component.javaClass.name
}
