/*
 * Sends errors to the app monitoring error tracker; the two-argument form attaches the message
 * under the key "Error".
 */
package com.quanerex.android.cart.scp.utils

import com.google.android.gms.internal.mlkit_vision_common.m6
import com.quanerex.android.app_monitoring.core.AppMonitoring

internal fun sendError(exception: Exception, error: String) {
    val info = HashMap<String, String>()
    info["Error"] = error
    AppMonitoring.errorTracking.reportError(exception, info)
}

internal fun sendError(message: String) {
    m6.d(AppMonitoring.errorTracking, message)
}
