/*
 * Receives location results from a dispatcher event bundle and hands them to a suspended caller
 * held in pendingInteractor. A bundle with a location key resumes that caller with
 * Response.Success. Any other bundle is read for an error, which is tracked as a friction,
 * reported through AppMonitoring with team and library tags, and turned into Response.Error. After
 * either branch, onEvent makes one more dispatcher call with its topic and this handler. Results
 * only reach a caller when pendingInteractor is set before the event arrives.
 */
package com.quanerex.android.discounts.payers.location.interactor.provider

import android.content.Context
import android.os.Bundle
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.core.tracking.melidata.friction.FrictionTrack
import com.quanerex.android.discounts.payers.location.exceptions.LocationRequestException
import com.quanerex.android.discounts.payers.location.interactor.GeolocationContinuation
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import kotlin.coroutines.resume

internal class LocationCallbackHandler(private val appContext: Context) : LocationProvider,
    com.quanerex.android.data_dispatcher.core.e {

    private val locationHelper: com.quanerex.android.location.core.utils.a =
        com.quanerex.android.location.core.utils.a(
            com.quanerex.android.location.core.utils.a.a_2().apply {
                a = false
                e = false
                b = false
                c = 5
                d = LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }
        )

    /**
     * While this is null, both locations and errors are dropped, yet onEvent still makes its final
     * dispatcher call.
     */
    var pendingInteractor: GeolocationContinuation? = null

    override fun onEvent(eventBundle: Bundle) {
        when {
            eventBundle.containsKey(LOCATION_KEY) -> {
                // A missing value, or one that is not a Geolocation, yields null, and the caller
                // is left suspended.
                eventBundle.getParcelable<Geolocation>(LOCATION_KEY)?.let { geolocation ->
                    pendingInteractor?.continuation?.resume(Response.Success(geolocation))
                }
            }
            else -> {
                // Any bundle without a location key lands here, so a bundle holding neither key
                // resumes nothing.
                eventBundle.getParcelable<GeolocationError>(ERROR_KEY)?.let { error ->
                    pendingInteractor?.let {
                        // A ResolvableApiException is passed through unchanged, keeping its
                        // resolution for whoever receives the error. Anything else becomes a
                        // LocationRequestException, so provider gps with message timeout gives
                        // "Provider: gps message timeout".
                        val failure = error.exception as? ResolvableApiException
                            ?: LocationRequestException("Provider: ${error.provider} message ${error.message}")
                        val trackMessage = "Provider: ${error.provider}. Cause: ${error.cause}. " +
                            "Message: ${error.message}. Exception: ${error.exception}."
                        it.provider.tracker.tracker.trackFriction(
                            FrictionTrack(
                                FrictionTrack.Builder(
                                    "/proximity/delivery",
                                    "unknown_location_error",
                                    "mercadopago",
                                    "alert"
                                ).apply { message(trackMessage) }
                            )
                        )
                        AppMonitoring.e.e(
                            trackMessage,
                            mapOf(
                                "Team" to "proximity-marketplace-buyers",
                                "Library" to "discounts-center-android"
                            )
                        )
                        // The caller is resumed only after tracking and reporting, so both happen
                        // before it continues.
                        it.continuation.resume(Response.Error(failure))
                    }
                }
            }
        }
        com.quanerex.android.data_dispatcher.core.b.a.j(LOCATION_EVENT_TOPIC, this)
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<com.quanerex.android.data_dispatcher.core.base.b> =
        com.quanerex.android.data_dispatcher.core.base.b::class.java

    companion object {
        private const val LOCATION_KEY = "location"
        private const val ERROR_KEY = "error"
        private const val LOCATION_EVENT_TOPIC = "location_callback_event_topic"
    }
}
