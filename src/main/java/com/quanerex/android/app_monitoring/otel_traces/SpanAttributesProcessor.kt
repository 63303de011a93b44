/*
 * Span processor that, in B0, adds the result of attributesProvider.buildAttributes() to each span
 * it receives, building the attributes once per call.
 */
package com.quanerex.android.app_monitoring.otel_traces

import com.mercadopago.android.prepaid.common.util.PrepaidUtils
import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import io.opentelemetry.sdk.trace.SdkSpan
import io.opentelemetry.sdk.trace.SpanProcessor

internal class SpanAttributesProcessor(
    private val attributesProvider: RumSessionAttributes,
) : SpanProcessor {
    override fun B0(parentContext: io.opentelemetry.context.Context, span: SdkSpan) {
        span.a(attributesProvider.buildAttributes())
    }

    override fun L() = true

    override fun R0(span: SdkSpan) = Unit

    override fun a1() = false

    override fun close() {
        PrepaidUtils.closeSpanProcessor(this)
    }

    /**
     * The class holds only attributesProvider, so shutdown returns an already successful result.
     */
    override fun shutdown(): io.opentelemetry.sdk.common.CompletableResultCode = io.opentelemetry.sdk.common.CompletableResultCode.ofSuccess()
}
