/*
 * Wraps blocks of code in trace spans that sit under a span started when the recorder is built.
 * With the flag off, blocks run untraced and that span comes from a NoopTracesService. measure
 * adds one leaf span per block, while measureWithScope and recordWithScopeAsync hand the block a
 * child recorder parented to this span, so nested calls build a span tree.
 */
package com.quanerex.android.app_monitoring.setup.infra.observability.traces

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.AMSpan
import com.quanerex.android.app_monitoring.core.services.tracer.NoopTracesService
import com.quanerex.android.app_monitoring.core.services.tracer.SpanData
import com.quanerex.android.app_monitoring.core.services.tracer.TracesService
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags

class InternalBenchmarkRecorder private constructor(
    traceName: String,
    val service: TracesService,
    val enabled: Boolean,
    parentSpanData: AMSpan?
) : TraceObserver {

    /**
     * Never finished by this recorder itself; only child recorders created by the scoped methods
     * have their span finished.
     */
    val span = if (enabled) {
        service.startSpan(SpanData(traceName, parentSpanData))
    } else {
        // When disabled, any parent span is ignored.
        NoopTracesService().startSpan(SpanData(traceName))
    }

    /**
     * The flag is read once here, and children copy enabled, so the whole tree stays on or off for
     * its lifetime.
     */
    constructor(
        traceName: String,
        service: TracesService = AppMonitoring.tracer,
        flag: AMFlags = AMFlags.INTERNAL_OBSERVABILITY_TRACES
    ) : this(
        traceName = traceName,
        service = service,
        enabled = flag.isEnabled(),
        parentSpanData = null
    )

    fun measure(
        blockName: String,
        blockToMeasure: () -> Unit
    ) {
        if (!enabled) {
            blockToMeasure()
            return
        }
        service.startSpan(SpanData(blockName, span)).apply {
            blockToMeasure()
            finish()
        }
    }

    fun measureWithScope(
        blockName: String,
        blockToMeasure: (InternalBenchmarkRecorder) -> Unit
    ) {
        InternalBenchmarkRecorder(
            traceName = blockName,
            service = service,
            enabled = enabled,
            parentSpanData = span
        ).apply {
            blockToMeasure(this)
            // Inside apply, span is the child's own span; finished only when enabled, since the
            // noop span is not tracked.
            if (enabled) {
                span.finish()
            }
        }
    }

    suspend fun recordWithScopeAsync(
        blockName: String,
        blockToMeasure: suspend (InternalBenchmarkRecorder) -> Unit
    ) {
        InternalBenchmarkRecorder(
            traceName = blockName,
            service = service,
            enabled = enabled,
            parentSpanData = span
        ).apply {
            // Same flow as measureWithScope, but the block may suspend, so the child span stays
            // open across suspensions.
            blockToMeasure(this)
            if (enabled) {
                span.finish()
            }
        }
    }
}
