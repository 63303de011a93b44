package com.mercadopago.selling.analytics

import com.mercadopago.selling.analytics.decorator.CompositeAnalyticsDecorator
import com.mercadopago.selling.analytics.decorator.EventDecorator
import com.mercadopago.selling.analytics.provider.MeliDataProvider
import kotlin.coroutines.CoroutineContext

/**
 * Sends the selling modules' analytics events to every listener, after the registered decorators
 * have added their attributes. Sending happens on [dispatcher], in each listener.
 */
class AnalyticsTracker(
    listeners: List<MeliDataProvider>,
    dispatcher: CoroutineContext
) {
    private val providers: AnalyticsProviders =
        AnalyticsProviders(dispatcher).apply { this.providers = listeners }

    private val decorator = CompositeAnalyticsDecorator()

    /**
     * Decorators run in the order they were added; adding one of the same class again does
     * nothing.
     */
    @Suppress("UNCHECKED_CAST")
    fun addDecorator(eventDecorator: EventDecorator) {
        synchronized(decorator) {
            (decorator.decorators as MutableSet<Any>).add(eventDecorator)
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun track(event: AnalyticsEvent) {
        val attributes = event.attributes as Map<String, Any>?
        // A null result from the decorators sends the track without data; otherwise the map is
        // copied.
        val data = synchronized(decorator) { decorator.decorate(attributes) as Map<String, Any>? }
            ?.let { EventData(it.toMutableMap()) }
        providers.track(type = event.type, path = event.name, data = data)
    }

    fun trackEvent(event: AnalyticsEvent) = track(event)
}

/**
 * The tracker's other names in the selling modules.
 */
typealias Analytics = AnalyticsTracker
typealias AnalyticsService = AnalyticsTracker
typealias AnalyticService = AnalyticsTracker

fun track(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.track(event)

fun trackEvent(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.track(event)

object AnalyticsTracking {
    @JvmStatic
    fun track(tracker: AnalyticsTracker, event: AnalyticsEvent) = tracker.track(event)
}
