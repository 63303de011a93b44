/*
 * Lazily starts one monitoring trace per tracker, named after the tracker and carrying performance
 * and custom attributes. The trace is exposed only while enabled is true. The first enabled
 * getTrace call starts it through the traces service, and later calls reuse that same trace.
 */
package com.quanerex.android.flox.appmonitoring.performance

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.Trace
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.flox.appmonitoring.model.FloxDataPerformance
import com.quanerex.android.flox.appmonitoring.performance.factory.DefaultSpanDataFactory
import com.quanerex.android.flox.appmonitoring.performance.factory.SpanDataFactory

import java.util.Date

class PerformanceMonitorTracker(
    val name: String,
    val performanceData: FloxDataPerformance? = null,
    val tracer: Trace? = null,
    val tags: Map<String, String>? = null,
    var enabled: Boolean = false,
    val tracesService: TracesService = AppMonitoring.tracer,
    private val spanDataFactory: SpanDataFactory = DefaultSpanDataFactory()
) {

    // Span attributes come from the performance data plus the custom tags; entries without a value are dropped
    private val _trace: Trace by lazy {
        // A mutable insertion-ordered map lets custom tags be merged in afterwards; a tag whose
        // key equals one of these flox_ keys overwrites that entry.
        val attributes = linkedMapOf(
            "flox_id" to performanceData?.id,
            "flox_module" to performanceData?.module,
            "flox_base_url" to performanceData?.baseUrl,
            "flox_error_team" to performanceData?.errorTeam,
            "flox_crash_context" to performanceData?.crashContext
        )
        tags?.forEach { (key, value) -> attributes[key] = value }
        // With performanceData null, every flox_ entry is null and is dropped, so only the tags
        // remain.
        val spanAttributes = attributes.filterValues { it != null }
        // For a tracker named "checkout" the span is named "checkout_flox"; it also carries the
        // optional tracer and the current time.
        tracesService.startTrace(SpanData("$name$FLOX_PREFIX", tracer, spanAttributes, Date()))
    }

    /**
     * Reading _trace is what starts the trace, so while enabled is false no trace is started at
     * all.
     */
    fun getTrace() = if (enabled) _trace else null

    private companion object {

        const val FLOX_PREFIX = "_flox"
    }
}
