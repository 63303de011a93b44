/*
 * Records preload script executions as monitoring sessions and writes matching preload log
 * entries. Each event passed to onEvent is handled in a coroutine on the given dispatcher, and a
 * mutex lets only one handler at a time read or replace the shared trace field. An
 * instance-created event opens a "WKPreloadExecute" session, and a fetch-completed or error event
 * closes it and clears the field. The companion functions need no instance: they log consume hits,
 * misses and releases, and record each as a trace that is stopped as soon as it is created.
 */
package com.quanerex.android.mlwebkit.component.preload.monitoring

import com.google.android.gms.internal.mlkit_vision_common.b3
import com.quanerex.android.mlwebkit.component.monitoring.ComponentMonitoring
import com.quanerex.android.mlwebkit.component.preload.PreloadType
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogCategory
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.properties.WebkitLogLevel
import com.quanerex.android.mlwebkit.utils.monitoring.MonitoringSession
import com.quanerex.android.mlwebkit.utils.monitoring.MonitoringTracer
import com.quanerex.android.mlwebkit.utils.monitoring.WebkitMonitoring
import com.quanerex.android.mlwebkit.utils.monitoring.WebkitTraceEvent
import com.quanerex.android.mlwebkit.utils.monitoring.implementation.WebkitTraceEventType
import com.quanerex.android.mlwebkit.utils.monitoring.implementation.WebkitTraceImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Traces preload script executions.
 */
internal class PreloadTracer(
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) : MonitoringTracer {

    /**
     * Holds the session of the execution in progress. It is null before the first start and after
     * a stop or error, so the safe calls on it then do nothing.
     */
    private var trace: MonitoringSession? = null
    private val scope = CoroutineScope(dispatcher)

    init {
        ComponentMonitoring()
    }

    private val mutex = Mutex()

    /**
     * Returns whatever session is current when called, which is null between executions.
     */
    override fun getTrace(): MonitoringSession? = trace

    override fun onEvent(traceEvent: WebkitTraceEvent) {
        scope.launch {
            mutex.withLock {
                // Attributes are merged before dispatch. A completion event's attributes therefore
                // reach the session just before it is stopped. An INSTANCE_CREATED event's
                // attributes go to the previous session, or nowhere if it is null, because the new
                // session is made afterwards.
                trace?.putAttributes(traceEvent.attributes)

                when (traceEvent.type) {
                    WebkitTraceEventType.INSTANCE_CREATED -> onExecuteStarted(traceEvent.attributes)
                    WebkitTraceEventType.FETCH_COMPLETED -> onFetchCompleted(traceEvent.attributes)
                    WebkitTraceEventType.ERROR_RECEIVED -> onErrorReceived(traceEvent.attributes)
                }
            }
        }
    }

    private fun onErrorReceived(map: Map<String, Any>) {
        // The session is stopped with the event's attributes and then cleared, so a later
        // fetch-completed event finds null and stops nothing.
        trace?.stopWithError(map)
        trace?.let { b3.b(it) }
        trace = null

        // A missing or non-String value falls back to an empty string, so the log entry is still
        // written.
        val scriptUrl = map["mlwebkit.preload.url"] as? String ?: ""
        val cause = map["mlwebkit.preload.error_cause"] as? String ?: ""
        // The lambda supplies the log arguments, here the script url followed by the error cause.
        PreloadLogger.logger.withDeferredLog(
            level = WebkitLogLevel.ERROR,
            category = WebkitLogCategory.PRELOAD,
            message = "Execute error."
        ) {
            listOf((scriptUrl), cause)
        }
    }

    private suspend fun onExecuteStarted(map: Map<String, Any>) {
        // Every start assigns a new session to the field, which the next completion or error event
        // then closes.
        trace = WebkitMonitoring.startTrace("WKPreloadExecute")

        val scriptUrl = map["mlwebkit.preload.url"] as? String ?: ""
        PreloadLogger.logger.withDeferredLog(
            level = WebkitLogLevel.VERBOSE,
            category = WebkitLogCategory.PRELOAD,
            message = "Execute started."
        ) {
            scriptUrl
        }
    }

    private fun onFetchCompleted(map: Map<String, Any>) {
        trace?.stop(map)
        trace = null

        val scriptUrl = map["mlwebkit.preload.url"] as? String ?: ""
        // The cast needs a boxed Long. A duration stored as an Int, such as 120, fails the cast
        // and is logged as 0.
        val durationMs = map["mlwebkit.preload.duration_ms"] as? Long ?: 0L
        PreloadLogger.logger.withDeferredLog(
            level = WebkitLogLevel.SUCCESS,
            category = WebkitLogCategory.PRELOAD,
            message = "Execute finished."
        ) {
            listOf((scriptUrl), durationMs)
        }
    }

    companion object {

        fun onConsumeHit(url: String, preloadType: PreloadType) {
            PreloadLogger.logger.withDeferredLog(
                level = WebkitLogLevel.SUCCESS,
                category = WebkitLogCategory.PRELOAD,
                message = "Consume hit."
            ) {
                url
            }

            // The trace is created and stopped in one step, so a consume hit is recorded with its
            // url, hit set to true and the preload type's enum name.
            WebkitTraceImpl("WKPreloadConsume").stop(
                mapOf(
                    "mlwebkit.preload.url" to url,
                    "mlwebkit.preload.hit" to true,
                    "mlwebkit.preload.type" to preloadType.name,
                )
            )
        }

        fun onConsumeMiss(url: String) {
            PreloadLogger.logger.withDeferredLog(
                level = WebkitLogLevel.VERBOSE,
                category = WebkitLogCategory.PRELOAD,
                message = "Consume miss."
            ) {
                url
            }

            // A miss records the same trace name with hit set to false and no type attribute.
            WebkitTraceImpl("WKPreloadConsume").stop(
                mapOf(
                    "mlwebkit.preload.url" to url,
                    "mlwebkit.preload.hit" to false,
                )
            )
        }

        fun onRelease(url: String) {
            PreloadLogger.logger.withDeferredLog(
                level = WebkitLogLevel.VERBOSE,
                category = WebkitLogCategory.PRELOAD,
                message = "Released."
            ) {
                url
            }

            // A release is recorded as its own immediately stopped trace that carries only the
            // url.
            WebkitTraceImpl("WKPreloadRelease").stop(
                mapOf(
                    "mlwebkit.preload.url" to url,
                )
            )
        }
    }
}
