/*
 * Gets one location on the main dispatcher by handing the continuation to a
 * LocationCallbackListener and requesting updates, suspending until that continuation is resumed.
 * On failure it may retry through handleRetry, which delays and calls back here with the same
 * counter.
 */
package com.quanerex.android.discounts.payers.location.interactor.provider.legacy

import com.google.android.gms.common.api.ResolvableApiException
import com.quanerex.android.commons.location.GeolocationProvider
import com.quanerex.android.commons.location.model.Geolocation
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.discounts.payers.commons.model.Response
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.suspendCoroutine

internal suspend fun LocationInteractorLegacy.tryToGet(retryCount: AtomicInteger)
        : Response<Throwable, Geolocation> = withContext(Dispatchers.Main) {
    val response: Response<Throwable, Geolocation> =
        suspendCoroutine { continuation ->
            val callback = LocationCallbackListener(continuation, this@tryToGet)
            val client = locationClient as LegacyLocationClient
            // Re-register the client so only the latest callback receives location events
            DataDispatcher.unsubscribe("location_callback_event_topic", client)
            // Stops any updates left from an earlier attempt before this request starts.
            GeolocationProvider.getInstance(client.context).stopLocationUpdates()
            client.callback = callback
            DataDispatcher.subscribe("location_callback_event_topic", client)
            GeolocationProvider.getInstance(client.context)
                .requestLocationUpdates(client.context, 2000L, client.locationOptions)
        }
    when (response) {
        is Response.Failure -> {
            val value = response.value
            // Retries only non-resolvable errors, and only when settings allow. getAndIncrement is
            // checked last, so the counter moves only in that case. A counter at 0 passes and
            // becomes 1; the next failure sees 1 and returns the failure, so there is at most one
            // retry.
            if (value !is ResolvableApiException
                && settings.shouldRetryGettingLocation()
                && retryCount.getAndIncrement() < 1
            ) handleRetry(retryCount) else response
        }
        else -> response
    }
}
