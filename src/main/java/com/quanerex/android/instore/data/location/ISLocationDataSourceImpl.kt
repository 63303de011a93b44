package com.quanerex.android.instore.data.location

import android.content.Context
import com.quanerex.android.instore.domain.models.buyerqr.ISUserLocation
import com.quanerex.android.location.core.c
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Obtiene la ubicación usando data-dispatcher + location-core.
 */
internal class ISLocationDataSourceImpl(
    val context: Context
) {

    /**
     * Espera la ubicación como máximo 13s; devuelve null si no llega a tiempo
     * o si el tracker informa un error.
     */
    suspend fun getLocation(): ISUserLocation? {
        // Once 13000 ms pass, the block is cancelled, LocationCleanupCallback runs, and null is
        // returned instead of throwing.
        return withTimeoutOrNull(13000L) {
            // The listener is registered before the tracker starts, so an event emitted right away
            // already has a receiver.
            suspendCancellableCoroutine { continuation ->
                // Crear listener para DataDispatcher callback
                val locationListener = LocationResultListener(continuation)

                // Registrar callback
                com.quanerex.android.data_dispatcher.core.a.a.g("location_callback_event_topic", locationListener)

                // Activar location tracker con configuración
                val locationRequestBuilder = com.quanerex.android.location.core.utils.a.a()
                locationRequestBuilder.e = true
                val locationRequest = com.quanerex.android.location.core.utils.a(locationRequestBuilder)
                c.a(context).d(context, true, 8000L, locationRequest)

                // Resource cleanup en cancelación
                continuation.invokeOnCancellation(
                    LocationCleanupCallback(locationListener, this@ISLocationDataSourceImpl)
                )
            }
        }
    }
}
