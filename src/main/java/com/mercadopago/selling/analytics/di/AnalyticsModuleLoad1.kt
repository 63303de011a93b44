package com.mercadopago.selling.analytics.di

import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.analytics.provider.AnalyticsProvider
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Factory for AnalyticsTracker. Unlike the other loaders, it resolves nothing from ServiceLocator
 * and builds its provider directly.
 */
internal object AnalyticsModuleLoad1: Function0<AnalyticsTracker> {
    override fun invoke(): AnalyticsTracker {

        // The same dispatcher is shared by the provider and the tracker
        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        return AnalyticsTracker(
            listOf(AnalyticsProvider(dispatcher)),
            dispatcher
        )
    }
}
