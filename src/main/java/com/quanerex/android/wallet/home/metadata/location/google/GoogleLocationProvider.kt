/*
 * Supplies the device's last known location as a Maybe, gated on a permission flag and a Google
 * API client connection. Connection callbacks push the client's current connected state into a
 * subject that starts at false. get() connects if needed, waits for the first true, then reads the
 * fused provider's last location on the computation scheduler. While googleApiClient is null, no
 * connect is attempted.
 */
package com.quanerex.android.wallet.home.metadata.location.google

import android.annotation.SuppressLint
import android.location.Location
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.FusedLocationProviderClient
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.wallet.home.metadata.location.GeoLocation
import com.quanerex.android.wallet.home.metadata.location.LocationProvider
import com.quanerex.android.wallet.home.utils.rx.SchedulerProvider
import io.reactivex.Maybe
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

internal class GoogleLocationProvider(
    private val locationProviderClient: FusedLocationProviderClient,
    private val schedulerProvider: SchedulerProvider,
    private val locationPermissionGranted: Boolean
) : LocationProvider, GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {

    /**
     * A BehaviorSubject replays the latest state to each new subscriber, so a get() made after
     * connecting sees true at once.
     */
    private val googleApiClientConnectedStatus: Subject<Boolean> by lazy { BehaviorSubject.createDefault(false) }
    var googleApiClient: GoogleApiClient? = null

    override fun get(): Maybe<GeoLocation>? {
        if (locationPermissionGranted) {
            // A null client counts as not connected, but the safe call skips connect, so the Maybe
            // waits until a callback reports true.
            if (googleApiClient?.isConnected != true) {
                //connect makes a reconnection attempt asynchronously
                googleApiClient?.connect()
            }
            // wait for the first connected status before asking for the location
            return googleApiClientConnectedStatus
                .filter { it }
                .firstElement()
                .flatMap {
                    // The lookup starts only after the first true; firstElement then stops
                    // listening, so later reconnects trigger no extra lookups.
                    getCurrentLocation().subscribeOn(schedulerProvider.computation)
                }
                .map { location -> GeoLocation(location.latitude, location.longitude) }
        } else {
            Log.i(this, "No location permission")
            return Maybe.empty()
        }
    }

    /**
     * lastLocation may succeed with null, which the listener turns into an empty completion; task
     * failures go to onError. Permission is checked in get().
     */
    @SuppressLint("MissingPermission")
    private fun getCurrentLocation(): Maybe<Location> =
        Maybe.create { emitter ->
            locationProviderClient.lastLocation
                .addOnSuccessListener(GoogleLocationProviderRequestLocation1(this, emitter))
                .addOnFailureListener(emitter::onError)
        }


    override fun onConnected(connectionHint: Bundle?) {
        //this is updated when(if) we are connected
        googleApiClientConnectedStatus.onNext(googleApiClient?.isConnected ?: false)
    }

    override fun onConnectionSuspended(cause: Int) {
        //this is updated when after some time appearly we are disconnected
        googleApiClientConnectedStatus.onNext(googleApiClient?.isConnected ?: false)
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        //this is updated when we are trying to connect but we get a definitive
        //fail. for example GoogleIsNotAvailable
        googleApiClientConnectedStatus.onNext(googleApiClient?.isConnected ?: false)
    }
}
