/*
 * Sends an analytics event through a decorator and then to every given MeliDataProvider. track
 * passes the event's attributes through CompositeAnalyticsDecorator, wraps the result in
 * EventData, and forwards type, name as path, and data to AnalyticsProviders.
 */
package com.mercadopago.selling.analytics

import com.mercadopago.selling.analytics.decorator.CompositeAnalyticsDecorator
import com.mercadopago.selling.analytics.provider.MeliDataProvider
import kotlin.coroutines.CoroutineContext

class Analytics2(
    providers: List<MeliDataProvider>,
    dispatcher: CoroutineContext
) {
    private val providerList: AnalyticsProviders =
        AnalyticsProviders(dispatcher).apply { this.providers = providers }
    private val decorator: CompositeAnalyticsDecorator = CompositeAnalyticsDecorator()

    fun track(event: AnalyticsEvent) {
        @Suppress("UNCHECKED_CAST")
        val data = (decorator.decorate(event.attributes) as Map<String, Any>?)?.let { EventData(it.toMutableMap()) }
        providerList.track(
            type = event.type,
            path = event.name,
            data = data
        )
    }
}
