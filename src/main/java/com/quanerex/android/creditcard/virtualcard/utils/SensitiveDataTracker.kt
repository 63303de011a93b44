/*
 * Reports a message to app monitoring as a custom error, wrapping it as the cause of a fixed-text
 * exception and passing the attributes along.
 */
package com.quanerex.android.creditcard.virtualcard.utils

import com.quanerex.android.app_monitoring.core.AppMonitoring

object SensitiveDataTracker {

    fun trackSensitiveData(message: String?, attributes: Map<String, *>) {
        val error = Exception("Sensitive data track", Throwable(message))
        AppMonitoring.errorTracking.addCustomError(error, attributes)
    }
}
