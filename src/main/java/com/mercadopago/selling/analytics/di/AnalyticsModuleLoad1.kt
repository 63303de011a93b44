package com.mercadopago.selling.analytics.di

import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.analytics.provider.MeliDataProvider
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Factory for Analytics2. Unlike the other loaders, it resolves nothing from ServiceLocator
 * and builds its provider directly.
 */
internal object AnalyticsModuleLoad1: Function0<Analytics2> {
    override fun invoke(): Analytics2 {

        // The same dispatcher is shared by the provider and the tracker
        val dispatcher: CoroutineDispatcher = Dispatchers.IO

        return Analytics2(
            listOf(MeliDataProvider(dispatcher)),
            dispatcher
        )
    }
}
