/*
 * Downloads an on-demand resource by name and returns its content, or null when the download
 * fails; a failure is also reported as a non-fatal exception tagged with the resource name.
 */
package com.mercadopago.util

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.on.demand.resources.core.OnDemandResources

internal suspend fun downloadOdrJson(resourceName: String): String? {
    val result = OnDemandResources.getInstance().download(resourceName)
    result.exceptionOrNull()?.let { exception ->
        AppMonitoring.errorTracking.logAndFireNonFatalException(
            exception,
            mapOf("Error to download ODR" to "resourceName: $resourceName")
        )
    }
    return result.getOrNull()
}
