/*
 * Opens tracing spans for the steps of creating and configuring an ad session. Each span is named
 * with a fixed prefix plus a step label, and all of them delegate to newSpan with an optional
 * parent.
 */
package com.quanerex.android.viewability.monitoring

import com.quanerex.android.app_monitoring.core.services.tracer.Tracer

/**
 * The prefix here is a literal that has the same text as VIEWABILITY_SESSION_TRACE but is not
 * linked to it, so changing the constant leaves these names unchanged.
 */
internal fun traceAdConfiguration(parent: Tracer? = null): Tracer = newSpan("Viewability_session AdConfiguration", parent)

internal fun traceAdContext(parent: Tracer? = null): Tracer = newSpan("Viewability_session AdContext", parent)

internal fun traceAdEvent(parent: Tracer? = null): Tracer = newSpan("Viewability_session AdEvent", parent)

internal fun traceAdSession(parent: Tracer? = null): Tracer = newSpan("Viewability_session AdSession", parent)

internal fun traceCreateAdSession(parent: Tracer? = null): Tracer = newSpan("Viewability_session Create", parent)

internal fun traceCreateByView(parent: Tracer? = null): Tracer = newSpan("Viewability_session CreateByView", parent)
