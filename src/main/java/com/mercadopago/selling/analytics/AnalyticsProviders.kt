/*
 * Fans one track call out to each MeliDataProvider in list order; by default the list holds a
 * single provider built on the given dispatcher.
 */
package com.mercadopago.selling.analytics

import androidx.annotation.VisibleForTesting
import com.mercadopago.selling.analytics.provider.MeliDataProvider
import kotlin.coroutines.CoroutineContext

open class AnalyticsProviders(dispatcher: CoroutineContext) {
    @VisibleForTesting
    internal var providers: List<MeliDataProvider> = listOf(MeliDataProvider(dispatcher))

    fun track(type: TrackType, path: String, data: EventData?) {
        providers. forEach { provider ->
            provider.track(type = type, path = path, data = data)
        }
    }

    companion object
}
