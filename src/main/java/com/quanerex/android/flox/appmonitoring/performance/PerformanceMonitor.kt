package com.quanerex.android.flox.appmonitoring.performance

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.appmonitoring.performance.factory.DefaultSpanDataFactory
import com.quanerex.android.flox.appmonitoring.performance.factory.SpanDataFactory

/**
 * The spans the flox engine times its work with (a render, a request, a screen), sent to app
 * monitoring with the flox instance's metadata and the given labels. A span whose tracking is off
 * is never opened.
 */
object PerformanceMonitor {

    private val spanDataFactory: SpanDataFactory = DefaultSpanDataFactory()

    private fun attributesOf(performanceData: FloxDataPerformance?, labels: Map<String, String>?): Map<String, Any?> =
        HashMap<String, Any?>().apply {
            performanceData?.metadataMap?.let { putAll(it) }
            labels?.let { putAll(it) }
        }

    /** A top-level span, such as a whole render. */
    class PerformanceSpanTracker(
        val name: String,
        val performanceData: FloxDataPerformance? = null,
        val parent: AMSpan? = null,
        val labels: Map<String, String>? = null,
        val trackingVendor: Boolean = false,
    ) : PerformanceMonitorBehaviour {

        val enabled: Boolean get() = trackingVendor

        override val isEnabled: Boolean get() = trackingVendor

        override val span: Lazy<AMSpan> = lazy {
            AppMonitoring.tracer.startSpan(spanDataFactory.create(name, parent, attributesOf(performanceData, labels)))
        }

        override fun start(): AMSpan? = if (trackingVendor) span.value else null
    }

    /** A named span inside a parent span, such as starting the screen of a render. */
    class PerformanceChildTrace(
        val name: String,
        val performanceData: FloxDataPerformance?,
        val parent: AMSpan?,
        val labels: Map<String, String>?,
        val enabled: Boolean,
    ) {
        fun start(): AMSpan? =
            if (enabled && parent != null) {
                AppMonitoring.tracer.startSpan(spanDataFactory.create(name, parent, attributesOf(performanceData, labels)))
            } else {
                null
            }
    }

    /** The span of one network call inside a parent span. */
    class PerformanceChildSpan(
        val performanceData: FloxDataPerformance?,
        val parent: AMSpan?,
        val labels: Map<String, String>?,
        val enabled: Boolean,
    ) {
        constructor(performanceData: FloxDataPerformance?, parent: Lazy<AMSpan>, labels: Map<String, String>?, enabled: Boolean) :
            this(performanceData, if (enabled) parent.value else null, labels, enabled)

        val span: AMSpan? by lazy {
            if (enabled && parent != null) {
                AppMonitoring.tracer.startSpan(spanDataFactory.create(CHILD_SPAN_NAME, parent, attributesOf(performanceData, labels)))
            } else {
                null
            }
        }
    }

    private const val CHILD_SPAN_NAME = "network_request"
}
