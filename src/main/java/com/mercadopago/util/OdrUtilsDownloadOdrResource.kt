package com.mercadopago.util

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.on.demand.resources.core.OnDemandResources

/**
 * Downloads an ODR (On Demand Resource) by [resourceName] and reports any failure.
 * @param resourceName The name of the resource to download.
 * @return The downloaded value if the download is successful, null otherwise.
 */
suspend fun downloadOdrResource(resourceName: String): String? {
    val instance = OnDemandResources.downloader()
    val result = instance.download(resourceName)
    // Failures are tracked and swallowed, so callers get null instead of an exception; the
    // resource name goes into the error metadata.
    result.exceptionOrNull()?.let {
        AppMonitoring.errorTracking.addCustomError(it, mapOf("Error to download ODR" to "resourceName: $resourceName"))
    }
    return result.getOrNull()
}
