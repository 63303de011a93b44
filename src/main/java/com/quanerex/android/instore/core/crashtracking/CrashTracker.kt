/*
 * Sends breadcrumbs and custom errors to the app monitoring error tracker through static entry
 * points that Java can call. attributeMap builds a one-entry map of the kind reportError accepts.
 */
package com.quanerex.android.instore.core.crashtracking

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.errortracking.Breadcrumb
import com.quanerex.android.app_monitoring.core.services.errortracking.BreadcrumbType

object CrashTracker {
    @JvmField
    val breadcrumbs = AppMonitoringTracker()

    @JvmStatic
    fun attributeMap(
        key: String,
        value: String
    ): Map<String, String> {
        return mapOf(key to value)
    }

    @JvmStatic
    fun addBreadcrumb(message: String) {
        // Every breadcrumb is tagged CUSTOM, and only the message varies.
        val breadcrumb = Breadcrumb(
            message = message,
            type = BreadcrumbType.CUSTOM
        )

        AppMonitoring.errorTracking.leaveBreadcrumb(breadcrumb)
    }

    @JvmStatic
    fun reportError(error: Exception, attributes: Map<out Any?, Any?>) {
        // Keys are turned into strings and entries without a value are dropped
        val filteredAttributes = LinkedHashMap<String, Any>()
        for ((key, value) in attributes) {
            // A null key becomes the text "null". Two keys with the same string form collapse into
            // one entry, and the later value wins in the insertion-ordered map.
            val name = key?.toString() ?: "null"
            if (value != null) {
                filteredAttributes[name] = value
            }
        }
        AppMonitoring.errorTracking.addCustomError(error, filteredAttributes)
    }
}
