/*
 * Counts each operation's successes and exceptions in AppMonitoring metrics under a name prefixed
 * with the constructor's namespace.
 */
package com.quanerex.android.dogfooding.configure.infrastructure.metrics

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.dogfooding.configure.domain.metrics.MetricsTracker

internal class NamespacedMetrics(private val namespace: String) : MetricsTracker {

    override fun recordException(
        operationName: String,
        exception: Throwable,
        attributes: Map<String, Any>
    ) {
        // Copies the caller's map before adding error_type, so their map is not changed; an
        // existing error_type entry is replaced. With namespace "chat" and operation "load", the
        // metric is "chat.load.exception".
        val attrs = attributes.toMutableMap().apply {
            put("error_type", exception.javaClass.simpleName)
        }
        AppMonitoring.metrics.recordCount(
            "$namespace.$operationName.exception",
            1L,
            attrs
        )
    }

    override fun recordSuccess(operationName: String, attributes: Map<String, Any>) {
        // The caller's attributes are passed through unchanged.
        AppMonitoring.metrics.recordCount(
            "$namespace.$operationName.success",
            1L,
            attributes
        )
    }
}
