/*
 * Requests one device location through GeoLocationModule's provider and turns the outcome into
 * AvailableLocation or UnavailableLocation. Each request is timed by a span stored on the shared
 * performance holder and is logged through the shared observability logger. The span is tagged
 * with whether a location came back, then finished.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.location.data

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.location.api.GeoLocationModule
import com.quanerex.android.location.api.GeolocationProvider
import com.quanerex.android.location.api.utils.LocationOptions
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.ObservabilityHolder
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.di.ObservabilityWithSpan

class LocationProviderImpl(
    private val context: Context?,
    private val observability: ObservabilityHolder,
    private val performance: ObservabilityWithSpan,
    private val locationConfig: LocationOptions = LocationOptions(
        LocationOptions
            .Builder()
            .apply {
                /**
                 * By default the options turn off enabled and networkEnabled and turn on the
                 * cache.
                 */
                enabled = false
                networkEnabled = false
                priority = 600
                cacheEnabled = true
            }
    )
) : LocationRequest2 {

    override suspend fun getLocation(timeoutMillis: Long): LocationResult2 {
        // A null context returns before any span starts, so this case only logs.
        if (context == null) {
            observability.observabilityManager.logger.sendLog(LogEntry(LogSeverityLevel.INFO, "Context is null"))
            return UnavailableLocation
        }
        // Assigning here replaces any span already on the shared holder. Both branches below
        // finish this span.
        performance.span = performance.observabilityManager.tracer.startSpan(SpanData("start_obtain_location"))
        // The cast throws ClassCastException if the module's provider is not a
        // GeolocationProvider.
        val provider = GeoLocationModule.getManager().provider as GeolocationProvider
        val result = provider.requestLocation(
            context,
            false,
            timeoutMillis,
            locationConfig
        )

        val geolocation = result.geoLocation
        // Availability depends only on geoLocation being non-null. The span attribute records it
        // as the string "true" or "false", and the log level is INFO or WARN to match.
        return if (geolocation != null) {
            performance.span?.apply {
                addAttributes(
                    mapOf("is_available_location" to true.toString())
                )
                finish()
            }
            observability.observabilityManager.logger.sendLog(LogEntry(LogSeverityLevel.INFO, "Location available"))
            AvailableLocation(geolocation)
        } else {
            performance.span?.apply {
                addAttributes(
                    mapOf("is_available_location" to false.toString())
                )
                finish()
            }
            observability.observabilityManager.logger.sendLog(LogEntry(LogSeverityLevel.WARN, "Location unavailable"))
            UnavailableLocation
        }
    }
}
