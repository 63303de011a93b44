package com.mercadopago.selling.analytics.di

import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.analytics.provider.AnalyticsProvider
import kotlinx.coroutines.Dispatchers

internal object AnalyticsTrackerProvider : () -> AnalyticsTracker {
    override fun invoke(): AnalyticsTracker {
        // The tracker and its only listener both run on Dispatchers.IO, and each call creates new
        // instances of both.
        return AnalyticsTracker(
            listeners = listOf(
                AnalyticsProvider(dispatcher = Dispatchers.IO)
            ),
            dispatcher = Dispatchers.IO
        )
    }
}
