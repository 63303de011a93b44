/*
 * Builds an Analytics2 tracker with one MeliDataProvider, and both use the IO dispatcher.
 */
package com.mercadopago.selling.analytics.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.analytics.provider.MeliDataProvider
import kotlinx.coroutines.Dispatchers

internal object AnalyticsTrackerProvider : () -> Analytics2 {
    override fun invoke(): Analytics2 {
        // Each invoke builds a new instance, so callers who need one shared tracker must keep the
        // result.
        return Analytics2(
            providers = listOf(
                MeliDataProvider(dispatcher = Dispatchers.IO)
            ),
            dispatcher = Dispatchers.IO
        )
    }
}
