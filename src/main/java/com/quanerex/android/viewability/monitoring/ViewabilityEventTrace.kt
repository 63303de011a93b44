/*
 * Opens tracing spans for single viewability events, one function per event. Each span name is the
 * shared event prefix followed by an event label. An optional parent nests the span under an
 * enclosing trace.
 */
package com.quanerex.android.viewability.monitoring

import com.quanerex.android.app_monitoring.core.services.tracer.Tracer

/**
 * Omitting parent passes null through newSpan into the TraceRequest, so the span is created
 * without a parent.
 */
internal fun traceImpression(parent: Tracer? = null): Tracer = newSpan("${VIEWABILITY_EVENT_TRACE} ImpressionOccurred", parent)

internal fun traceLoaded(parent: Tracer? = null): Tracer = newSpan("${VIEWABILITY_EVENT_TRACE} Loaded", parent)

internal fun traceLoadedVast(parent: Tracer? = null): Tracer = newSpan("${VIEWABILITY_EVENT_TRACE} LoadedVast", parent)

internal fun traceRegisterView(parent: Tracer? = null): Tracer = newSpan("${VIEWABILITY_EVENT_TRACE} RegisterView", parent)

internal fun traceSessionFinish(parent: Tracer? = null): Tracer = newSpan("${VIEWABILITY_EVENT_TRACE} SessionFinish", parent)

internal fun traceSessionStart(parent: Tracer? = null): Tracer = newSpan("${VIEWABILITY_EVENT_TRACE} SessionStart", parent)
