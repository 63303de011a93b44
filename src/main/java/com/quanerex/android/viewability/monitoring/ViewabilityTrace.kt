/*
 * Provides the span factory and error recording that the viewability trace helpers share, backed
 * by the global AppMonitoring tracer.
 */
package com.quanerex.android.viewability.monitoring

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.tracer.Tracer
import com.quanerex.android.app_monitoring.core.services.tracer.TraceRequest
import java.util.Date
import java.util.concurrent.CancellationException

const val VIEWABILITY_SESSION_TRACE = "Viewability_session"
const val VIEWABILITY_EVENT_TRACE = "Viewability_events"
const val VIEWABILITY_FAKE_TAG = "isFakeSession"

/**
 * The start date is taken at call time, so the span starts when the helper is invoked.
 */
internal fun newSpan(key: String, parent: Tracer? = null): Tracer =
    AppMonitoring.tracer.startTrace(TraceRequest(key, parent, startDate = Date()))

internal fun Tracer.setError(throwable: Throwable) {
    // Cancellation is skipped so that cancelled coroutines are not reported as errors, and any
    // other throwable is wrapped in an Exception before it is recorded.
    if (throwable !is CancellationException) recordError(Exception(throwable))
}
