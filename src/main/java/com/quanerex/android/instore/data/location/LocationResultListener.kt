/*
 * Receives one event on the location callback topic and resumes the waiting coroutine with a user
 * location, or with null when the bundle carries no position.
 */
package com.quanerex.android.instore.data.location

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.e
import com.quanerex.android.instore.domain.models.buyerqr.ISUserLocation
import com.quanerex.android.location.core.model.Geolocation
import com.quanerex.android.location.core.model.GeolocationError
import kotlinx.coroutines.CancellableContinuation

internal class LocationResultListener(
    private val continuation: CancellableContinuation<ISUserLocation?>
) : e {

    override fun threadMode() = ThreadMode.CALLER

    override fun engineClass() = com.quanerex.android.data_dispatcher.core.base.b::class.java

    /**
     * The listener unregisters itself before resuming, so that a second event cannot resume the
     * same continuation again, which would throw.
     */
    override fun onEvent(bundle: Bundle) {
        // Remover callback: solo se espera un evento
        com.quanerex.android.data_dispatcher.core.a.a.j("location_callback_event_topic", this)

        // Extraer Geolocation del bundle
        val geolocation = bundle.getParcelable<Geolocation>("location")
        // A position takes priority, and the error key is only read when "location" is absent.
        if (geolocation != null) {
            continuation.resumeWith(Result.success(
                ISUserLocation(
                    latitude = geolocation.latitude,
                    longitude = geolocation.longitude
                )
            ))
        } else {
            // Verificar si hay error
            val error = bundle.getParcelable<GeolocationError>("error")
            // An error and an empty bundle both resume with null, so callers cannot tell them
            // apart from a timeout.
            if (error != null) {
                continuation.resumeWith(Result.success(null))
            } else {
                // Evento recibido pero sin datos válidos
                continuation.resumeWith(Result.success(null))
            }
        }
    }
}
