/*
 * Forwards spans to one processor that is chosen the first time it is needed. If the traces batch
 * flag is enabled, it wraps an AMOtelTracesExporter in an AMBatchSpanProcessor; otherwise it uses
 * an AMSpanExporter directly. Both are built from the config URL and headers. Only R0 reaches that
 * delegate, and the other overrides return fixed values.
 */
package com.quanerex.android.app_monitoring.otel_traces

import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.SdkSpan
import io.opentelemetry.sdk.trace.SpanProcessor

/** A span processor that delegates to a processor created lazily on first use. */
internal class DelegatingSpanProcessor(
    private val config: ExporterConfig,
    private val tracesBatchFlag: AMFlags = AMFlags.OTEL_TRACES_BATCH
) : SpanProcessor {
    /**
     * The delegate is built on the first R0 call, so the flag is read at that moment and fixes the
     * delegate for this object's lifetime.
     */
    private val delegate: SpanProcessor by lazy {
        if (tracesBatchFlag.isEnabled) {
            val exporter = AMOtelTracesExporter(
                urlPath = config.url,
                headers = config.headers()
            )
            AMBatchSpanProcessor(exporter)
        } else {
            AMSpanExporter(
                urlPath = config.url,
                headers = config.headers()
            )
        }
    }

    /**
     * Ignores both the parent context and the span.
     */
    override fun B0(parentContext: Context, span: SdkSpan) {}

    override fun L(): Boolean = false

    override fun R0(span: SdkSpan) {
        delegate.R0(span)
    }

    override fun a1(): Boolean = true

    override fun close() {
        PrepaidUtils.shutdownTracer(this)
    }

    override fun shutdown(): CompletableResultCode {
        return CompletableResultCode.ofSuccess()
    }
}
