/*
 * Implements AppMonitoringDataSource with every method ignoring its arguments and doing nothing,
 * and holds no state, so calls in any order or count have no effect.
 */
package com.quanerex.android.congrats.internal.datasource

internal class NoOpDataSource : AppMonitoringDataSource {
    override fun trackEvent(span: TrackingSpan, properties: Map<String, *>?) {
        // No-op
    }

    override fun setProperties(properties: Map<String, *>?) {
        // No-op
    }

    override fun trackWithDetails(
        span: TrackingSpan,
        properties: Map<String, *>?,
        parent: TrackingSpan?
    ) {
        // No-op
    }

    override fun trackDuration(name: Double, properties: Map<String, *>?) {
        // No-op
    }

    override fun reset() {
        // No-op
    }
}
