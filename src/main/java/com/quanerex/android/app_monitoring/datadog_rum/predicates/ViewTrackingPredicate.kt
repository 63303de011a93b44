package com.quanerex.android.app_monitoring.datadog_rum.predicates

import android.app.Activity
import com.datadog.android.rum.tracking.ComponentPredicate

/**
 * Decides which activities RUM tracks as views: every activity that is not finishing, named by
 * its fully qualified class name.
 */
internal class ViewTrackingPredicate : ComponentPredicate<Activity> {
    override fun accept(component: Activity): Boolean = !component.isFinishing

    override fun getViewName(component: Activity): String? = component.javaClass.name
}
