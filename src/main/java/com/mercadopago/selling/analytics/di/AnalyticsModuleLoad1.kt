package com.mercadopago.selling.analytics.di

import com.mercadopago.selling.analytics.AnalyticsTracker
import com.mercadopago.selling.analytics.provider.AnalyticsProvider
import kotlin.collections.e0
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.r0
import kotlinx.coroutines.scheduling.h

/**
 * Factory for AnalyticsTracker. Unlike the other loaders, it resolves nothing from ServiceLocator
 * and builds its provider directly.
 */
internal object AnalyticsModuleLoad1: Function0<AnalyticsTracker> {
    override fun invoke(): AnalyticsTracker {

        // The same dispatcher is shared by the provider and the tracker
        val dispatcher: h = r0.c

        return AnalyticsTracker(
            e0.c(AnalyticsProvider(dispatcher)),
            dispatcher
        )
    }
}
