/*
 * Forwards exceptions and messages, each with an attribute map, to AppMonitoring, passing the
 * attributes on unchanged without filtering or copying them here.
 */
package com.quanerex.android.rcm.components.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring

internal object MonitoringReporter {
    fun recordError(exception: Exception, attributes: Map<String, Any>) {
        AppMonitoring.e.addCustomError(exception, attributes)
    }
    fun recordMessage(message: String, attributes: Map<String, Any>) {
        AppMonitoring.e.e(message,attributes)
    }
}
