/*
 * Reports feedback screen tracing and metrics through the app monitoring library. trackWithDetails
 * starts a span and keeps it in a map keyed by span name. A later trackEvent for the same span
 * adds attributes, finishes the span and removes it, so the two calls must come in that order.
 * Metric calls catch failures and only log them.
 */
package com.quanerex.android.congrats.internal.datasource

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.commons.logging.Log
import com.quanerex.android.congrats.ContextProviderInterface

internal class AppMonitoringDataSource2(
    private val appMonitoring: AppMonitoring,
    contextProvider: ContextProviderInterface? = getContextProvider(),
) : AppMonitoringDataSource {

    private val tracer = appMonitoring.tracer
    /**
     * Holds the open spans by name, one entry per name, so starting a span again under the same
     * name overwrites the entry.
     */
    private val spans = mutableMapOf<String, AMSpan>()

    override fun trackEvent(
        span: TrackingSpan,
        properties: Map<String, *>?
    ) {
        // Example: after trackWithDetails(A), a call to trackEvent(A, props) sets props as
        // baggage, finishes A and removes it from the map; if A was never started, nothing
        // happens.
        if (span !is TrackingSpan.CheckoutLifecycle) {
            val amSpan = spans[span.spanName]
            properties?.let {
                amSpan?.addAttributes(it)
            }
            amSpan?.finish()
            spans.remove(span.spanName)
        }
    }

    override fun setProperties(properties: Map<String, *>?) {
        runCatching {
            appMonitoring.metrics.recordCount("feedback_screen.entry_point", 1, properties)
        }.onFailure { exception ->
            Log.debug(LOG_TAG, exception.message)
        }
    }

    override fun trackWithDetails(
        span: TrackingSpan,
        properties: Map<String, *>?,
        parent: TrackingSpan?
    ) {
        // A CheckoutLifecycle parent, or a parent that is not in the map, gives a span with no
        // parent.
        val parentSpan = if (parent != TrackingSpan.CheckoutLifecycle) {
            parent?.let { spans[it.spanName] }
        } else null

        val amSpan = tracer.startSpan(
            SpanData(
                name = span.spanName,
                parentSpan = parentSpan
            )
        )

        properties?.let { amSpan.addAttributes(it) }
        spans[span.spanName] = amSpan
    }

    override fun trackDuration(name: Double, properties: Map<String, *>?) {
        runCatching {
            // toLong truncates toward zero, so 12.9 is recorded as 12.
            appMonitoring.metrics.recordDuration("feedback_screen.entry_point.duration", name.toLong(), properties)
        }.onFailure { exception ->
            Log.debug(LOG_TAG, exception.message)
        }
    }

    override fun reset() {
        // Forgets open spans without finishing them, so a later trackEvent for one of them finds
        // nothing.
        spans.clear()
    }

    /**
     * Each entry becomes a baggage item of the span; empty keys and null values are skipped.
     */
    private fun AMSpan.addAttributes(attributes: Map<String, *>) {
        attributes.forEach { (key, value) ->
            if (key.isNotEmpty() && value != null) setBaggageItem(key, value.toString())
        }
    }

    internal companion object {
        internal const val LOG_TAG = "AppMonitoringService"

        // Instantiates the checkout's context provider by reflection; null when it is unavailable
        private fun getContextProvider(): ContextProviderInterface? = runCatching {
            Class.forName("com.mercadopago.android.px.internal.datasource.AppMonitoringContextProvider")
                .getDeclaredConstructor()
                .newInstance() as ContextProviderInterface
        }.getOrNull()
    }
}
