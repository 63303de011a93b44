package com.quanerex.android.app_monitoring.otel_traces

import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import io.opentelemetry.sdk.trace.SpanProcessor
import java.util.concurrent.TimeUnit

/**
 * Rebuilds the provider's attributes for every span passed to onStart and adds them. onEnd does
 * nothing, and shutdown returns a fixed result.
 */
internal class SpanAttributesProcessor(
    private val attributesProvider: RumSessionAttributes,
) : SpanProcessor {
    override fun onStart(parentContext: io.opentelemetry.context.Context, span: ReadWriteSpan) {
        span.setAllAttributes(attributesProvider.buildAttributes())
    }

    override fun isStartRequired() = true

    override fun onEnd(span: ReadableSpan) = Unit

    override fun isEndRequired() = false

    override fun close() {
        shutdown().join(10, TimeUnit.SECONDS)
    }

    override fun shutdown(): io.opentelemetry.sdk.common.CompletableResultCode = io.opentelemetry.sdk.common.CompletableResultCode.ofSuccess()
}
