package com.quanerex.android.smarttokenization.core.appmonitoring

import com.quanerex.android.app_monitoring.core.AppMonitoring

/** Leaves each tracked event as an app-monitoring breadcrumb with the event's data. */
class AppMonitoringAdapter(private val appMonitoring: AppMonitoring) {
    fun record(event: String, attributes: Map<String, Any?>) {
        appMonitoring.errorTracking.leaveBreadcrumb(event, attributes)
    }
}
