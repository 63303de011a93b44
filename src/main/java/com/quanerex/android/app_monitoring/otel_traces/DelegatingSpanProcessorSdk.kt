package com.quanerex.android.app_monitoring.otel_traces

import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import io.opentelemetry.context.Context
import io.opentelemetry.exporter.otlp.http.trace.OtlpHttpSpanExporter
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SpanProcessor
import io.opentelemetry.sdk.trace.export.BatchSpanProcessor
import io.opentelemetry.sdk.trace.export.SimpleSpanProcessor

/**
 * Exports ended spans over OTLP/HTTP to the collector of [config], through a processor made on
 * the first ended span: a batching one when the batch flag is on, one that exports each span at
 * once otherwise. The flag is read once, so later changes never swap the processor.
 *
 * (This file holds the class; DelegatingSpanProcessor.kt is another version, left out of the
 * build.)
 */
internal class DelegatingSpanProcessor(
    private val config: ExporterConfig,
    private val tracesBatchFlag: AMFlags = AMFlags.OTEL_TRACES_BATCH,
) : SpanProcessor {

    private val delegate: Lazy<SpanProcessor> = lazy {
        val exporter = OtlpHttpSpanExporter.builder()
            .setEndpoint(config.url)
            .setCompression(config.compressionType)
            .apply { config.headers.forEach { (key, value) -> addHeader(key, value) } }
            .build()
        if (tracesBatchFlag.isEnabled) {
            BatchSpanProcessor.builder(exporter).build()
        } else {
            SimpleSpanProcessor.create(exporter)
        }
    }

    /** Nothing is done when a span starts. */
    override fun onStart(parentContext: Context, span: ReadWriteSpan) = Unit

    override fun isStartRequired(): Boolean = false

    override fun onEnd(span: ReadableSpan) {
        delegate.value.onEnd(span)
    }

    override fun isEndRequired(): Boolean = true

    /** Shuts the exporting processor down when one was made; otherwise there is nothing to do. */
    override fun shutdown(): CompletableResultCode =
        if (delegate.isInitialized()) delegate.value.shutdown() else CompletableResultCode.ofSuccess()
}
