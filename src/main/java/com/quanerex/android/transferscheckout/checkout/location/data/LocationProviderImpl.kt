/*
 * Obtains the device location for the transfer checkout and reports how the attempt went.
 * getLocation makes one provider request and wraps the outcome as AvailableLocation or
 * UnavailableLocation. The request is timed by a span held in the shared LocationPerformance. Logs
 * go out through LocationObservability, and a failed request also sends a tracking event through
 * Tracker2.
 */
package com.quanerex.android.transferscheckout.checkout.location.data

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.logs.LogEntry
import com.quanerex.android.app_monitoring.core.services.logs.LogSeverityLevel
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.location.api.GeoLocationModule
import com.quanerex.android.location.api.model.GeolocationResult
import com.quanerex.android.location.api.utils.LocationOptions
import com.quanerex.android.transferscheckout.checkout.location.di.LocationObservability
import com.quanerex.android.transferscheckout.checkout.location.di.LocationPerformance
import com.quanerex.android.transferscheckout.commons.tracking.Tracker2
import com.quanerex.android.transferscheckout.commons.tracking.TrackFactory

/**
 * A null context is accepted here and is only checked when getLocation runs. Without an explicit
 * locationConfig, each request uses a fixed builder configuration with caching turned on.
 */
class LocationProviderImpl(
    private val context: Context?,
    private val trackHandler: Tracker2,
    private val observability: LocationObservability,
    private val performance: LocationPerformance,
    private val locationConfig: LocationOptions = LocationOptions.Builder().enabled(false).networkEnabled(false).priority(
        1).cacheEnabled(true).build()
) : LocationMarker {

    /**
     * The timeout goes to the provider unchanged, and every branch shown returns a LocationState
     * rather than null.
     */
    override suspend fun getLocation(timeout: Long): LocationState {
        context?.let {
            // Storing the span on the shared holder replaces any span left from an earlier call.
            performance.span = performance.observabilityManager.traces.createSpan(SpanData("start_obtain_location"))
            val geolocationResult = GeoLocationModule.getManager().geolocationProvider.requestLocation(it, false, timeout, locationConfig)
            geolocationResult.geolocation?.let { geolocation ->
                performance.span?.log(mapOf("is_available_location" to "true"))
                performance.span?.finish()
                observability.observabilityManager.log.sendLog(LogEntry(LogSeverityLevel.INFO, "Location available"))
                return AvailableLocation(geolocation)
            } ?: run {
                // A result without a geolocation that is not a Failure leaves the error null, so
                // each tracked field falls back to "Unknown".
                val geolocationError = (geolocationResult as? GeolocationResult.Failure)?.error
                performance.span?.log(mapOf("is_available_location" to "false"))
                // The span is finished before tracking and logging, so its duration covers only
                // the request.
                performance.span?.finish()
                trackHandler.track(
                    TrackFactory.createAppTrack(
                        "/transfer/checkout/geolocation_error",
                        hashMapOf(
                            Pair("geolocation_error_cause", geolocationError?.cause?.name ?: "Unknown"),
                            Pair("geolocation_error_message", geolocationError?.message ?: "Unknown"),
                            Pair("geolocation_error_provider", geolocationError?.provider?.name ?: "Unknown"),
                            Pair("geolocation_error_exception_message", geolocationError?.exception?.message ?: "Unknown")
                        )
                    )
                )
                // With no error, the log uses a generic message and a new Exception. The cause
                // entry holds the text "null" because toString is called on a null cause.
                observability.observabilityManager.log.sendLog(
                    LogEntry(
                        LogSeverityLevel.WARN,
                        geolocationError?.message ?: "Location unavailable",
                        geolocationError?.exception ?: Exception("Location unavailable"), mapOf("geolocation_error_cause" to geolocationError?.cause.toString())
                    )
                )
                return UnavailableLocation
            }
        } ?: run {
            // Without a context no span is created, so nothing is timed for this call.
            observability.observabilityManager.log.sendLog(LogEntry(LogSeverityLevel.INFO, "Context is null"))
            return UnavailableLocation
        }
    }

    companion object
}
