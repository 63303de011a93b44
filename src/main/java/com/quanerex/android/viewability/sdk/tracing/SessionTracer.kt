/*
 * Runs ad-viewability SDK steps inside tracing spans when tracing is enabled, or runs them
 * directly otherwise. Session creation hangs its span under a lazily created session span. The
 * other steps hang their spans under a separate lazily created root span. Each step stores its
 * span in currentSpan before running. finishParentSession closes the session span and any span
 * still held in currentSpan.
 */
package com.quanerex.android.viewability.sdk.tracing

import com.quanerex.android.app_monitoring.core.services.tracer.Tracer
import com.quanerex.android.viewability.monitoring.traceCreateAdSession
import com.quanerex.android.viewability.monitoring.traceCreateByView
import com.quanerex.android.viewability.monitoring.traceImpression
import com.quanerex.android.viewability.monitoring.traceLoaded
import com.quanerex.android.viewability.monitoring.traceLoadedVast
import com.quanerex.android.viewability.monitoring.traceRegisterView
import com.quanerex.android.viewability.monitoring.traceSessionFinish
import com.quanerex.android.viewability.monitoring.traceSessionStart

/**
 * isTracingEnabled is fixed per instance; when false each wrapper just runs its block, but
 * finishParentSession still creates and finishes the session span.
 */
internal class SessionTracer(private val isTracingEnabled: Boolean) {

    /**
     * Created only on first access to value; shared by createSession and finishParentSession.
     */
    private val sessionSpan = lazy { startViewabilitySpan() }

    private val rootSpan = lazy { startViewabilitySpan() }

    /**
     * Last span a step started; readable outside but set only here. A span whose block threw stays
     * here unfinished until finishParentSession.
     */
    var currentSpan: Tracer? = null
        private set

    /**
     * Only an Exception is recorded on the span, never an Error, and it is then rethrown; the span
     * is finished only when function returns normally.
     */
    private fun runInSpan(span: Tracer, function: () -> Unit) {
        try {
            currentSpan = span
            function()
        } catch (e: Throwable) {
            if (e is Exception) {
                span.recordException(e)
            }
            throw e
        }
        span.finish()
    }

    /**
     * Suspend counterpart of runInSpan, with the same record-and-rethrow rule.
     */
    private suspend fun childTraceAsync(span: Tracer, function: suspend () -> Unit) {
        currentSpan = span
        try {
            function()
        } catch (e: Throwable) {
            if (e is Exception) {
                span.recordException(e)
            }
            throw e
        }
        span.finish()
    }

    fun getRootSpan(): Tracer = rootSpan.value

    /**
     * Any Throwable from block or from tracing goes to fail, which ignores it by default, so this
     * method never throws.
     */
    suspend fun createAdSessionByView(block: suspend () -> Unit, fail: (Throwable) -> Unit = {}) {
        try {
            if (isTracingEnabled) {
                childTraceAsync(traceCreateByView(getRootSpan()), block)
            } else {
                block()
            }
        } catch (e: Throwable) {
            fail(e)
        }
    }

    suspend fun createSession(block: suspend () -> Unit, fail: (Throwable) -> Unit = {}) {
        try {
            if (isTracingEnabled) {
                childTraceAsync(traceCreateAdSession(sessionSpan.value), block)
            } else {
                block()
            }
        } catch (e: Throwable) {
            fail(e)
        }
    }

    /**
     * Finishing currentSpan closes a step span left open by a failure; clearing it afterwards
     * stops a later call from finishing it again.
     */
    fun finishParentSession() {
        if (isTracingEnabled) {
            traceSessionFinish(sessionSpan.value)
        }
        sessionSpan.value.finish()
        currentSpan?.finish()
        currentSpan = null
    }

    /**
     * loaded, registerAdView, sessionStart and vastLoaded follow this same pattern: every failure
     * of function is swallowed with no callback.
     */
    fun impressionOccurred(function: () -> Unit) {
        try {
            if (isTracingEnabled) {
                runInSpan(traceImpression(getRootSpan()), function)
            } else {
                function()
            }
        } catch (e: Throwable) {
        }
    }

    fun loaded(function: () -> Unit) {
        try {
            if (isTracingEnabled) {
                runInSpan(traceLoaded(getRootSpan()), function)
            } else {
                function()
            }
        } catch (e: Throwable) {
        }
    }

    fun registerAdView(function: () -> Unit) {
        try {
            if (isTracingEnabled) {
                runInSpan(traceRegisterView(getRootSpan()), function)
            } else {
                function()
            }
        } catch (e: Throwable) {
        }
    }

    fun sessionStart(function: () -> Unit) {
        try {
            if (this.isTracingEnabled) {
                runInSpan(traceSessionStart(getRootSpan()), function)
            } else {
                function()
            }
        } catch (e: Throwable) {
        }
    }

    fun vastLoaded(function: () -> Unit) {
        try {
            if (isTracingEnabled) {
                runInSpan(traceLoadedVast(getRootSpan()), function)
            } else {
                function()
            }
        } catch (e: Throwable) {
        }
    }

}
