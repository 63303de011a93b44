/*
 * Builds a context for each log call (calling thread, ad unit, flow attributes and an optional
 * exception) and sends it with the message to an EventLogger made by LogConfigHolder for that ad
 * unit. Each public log method first calls getLogger or getErrorLogger. That call replaces the
 * object-wide currentContext, and its toMap() is then read as the event payload. Because
 * currentContext is a single shared field, the payload is whatever the most recent getter call
 * stored.
 */
package com.quanerex.android.advertising.adn.log

import android.os.Looper
import com.quanerex.android.advertising.analytics.log.EventLogger
import com.quanerex.android.advertising.analytics.log.LogConfigHolder
import com.quanerex.android.advertising.analytics.log.NoOpLogSink

object AdnLogger {

    // Context of the latest log call, sent along with each event.
    private var currentContext: LogContext = LogContext(null, null, null, null)

    /**
     * Immutable snapshot of one log call; any part may be null and is then reported as null values
     * by toMap.
     */
    class LogContext(
        val thread: Thread?,
        val placement: Placement?,
        val flow: Flow?,
        val error: Error?,
    ) {
        // Mutable twin of LogContext, so getErrorLogger can add the error after createBuilder has
        // filled the other three fields.
        class ContextBuilder(
            var thread: Thread? = null,
            var placement: Placement? = null,
            var flow: Flow? = null,
            var error: Error? = null,
        )

        data class Thread(val isMain: Boolean, val currentThread: String)

        data class Placement(val adUnit: String)

        data class Flow(val attributes: Map<String, Any?>)

        data class Error(val exception: Exception, val errorType: String?)

        // Every key is always present, even when its part is null: with no error, "error_info"
        // still maps error_type, description and underlying_error to null. underlying_error holds
        // the exception's Class object, not a string name.
        fun toMap(): Map<String, Any?> = mapOf(
            "placement" to mapOf("ad_unit" to placement?.adUnit),
            "flow" to flow?.attributes,
            "error_info" to mapOf(
                "error_type" to error?.errorType,
                "description" to error?.exception?.message,
                "underlying_error" to error?.exception?.javaClass
            ),
            "thread" to mapOf(
                "is_main" to thread?.isMain,
                "name" to thread?.currentThread,
            )
        )
    }

    /**
     * Fixed ad unit with no flow attributes; the message goes through logInfo.
     */
    fun logVideoSplashInfo(message: String) {
        logInfo("VIDEO_SPLASH-SCREEN_ANDROID_1", message, emptyMap())
    }

    fun logVideoSplashVerbose(message: String) {
        logVerbose("VIDEO_SPLASH-SCREEN_ANDROID_1", message, emptyMap())
    }

    fun logInfo(adUnit: String, message: String, attributes: Map<String, Any?>) {
        // The receiver getLogger(...) is evaluated before the argument, so currentContext already
        // describes this call when toMap() reads it.
        getLogger(adUnit, attributes).logWarning(message, currentContext.toMap())
    }

    fun logVerbose(adUnit: String, message: String, attributes: Map<String, Any?>) {
        getLogger(adUnit, attributes).logTrace(message, currentContext.toMap())
    }

    fun logDebug(adUnit: String, message: String, attributes: Map<String, Any?>) {
        getLogger(adUnit, attributes).logDebug(message, currentContext.toMap())
    }

    /**
     * Records the exception with a null errorType; the event is sent through the logger's logInfo.
     */
    fun logError(
        adUnit: String,
        message: String,
        exception: Exception,
        attributes: Map<String, Any?>
    ) {
        getErrorLogger(adUnit, exception, null, attributes).logInfo(
            message,
            currentContext.toMap()
        )
    }

    fun logWarning(
        adUnit: String,
        message: String,
        exception: Exception,
        attributes: Map<String, Any?> = emptyMap(),
        errorType: String? = null,
    ) {
        // Same ordering as the other methods: getErrorLogger stores the error context before
        // toMap() reads it.
        getErrorLogger(adUnit, exception, errorType, attributes).logError(
            message,
            currentContext.toMap()
        )
    }

    fun getLogger(
        adUnit: String,
        attributes: Map<String, Any?>
    ): EventLogger {

        // The builder's error stays null here, so non-error calls clear any error left by a
        // previous call.
        val contextBuilder = createBuilder(adUnit, attributes)

        currentContext = LogContext(
            contextBuilder.thread,
            contextBuilder.placement,
            contextBuilder.flow,
            contextBuilder.error
        )

        // A new EventLogger is requested on every call, keyed by adUnit and given the NoOpLogSink
        // instance.
        val logSink = NoOpLogSink.instance
        val eventLogger = LogConfigHolder.instance.createLogger(adUnit, logSink)

        return eventLogger
    }

    fun getErrorLogger(
        adUnit: String,
        exception: Exception,
        errorType: String?,
        attributes: Map<String, Any?>
    ): EventLogger {

        val errorInfo = LogContext.Error(
            exception = exception,
            errorType = errorType
        )

        // createBuilder never sets error, so it is attached here before the snapshot is taken.
        val contextBuilder = createBuilder(adUnit, attributes).apply {
            error = errorInfo
        }

        currentContext = LogContext(
            contextBuilder.thread,
            contextBuilder.placement,
            contextBuilder.flow,
            contextBuilder.error
        )

        val logSink = NoOpLogSink.instance
        val eventLogger = LogConfigHolder.instance.createLogger(adUnit, logSink)

        return eventLogger
    }

    private fun createBuilder(
        adUnit: String,
        attributes: Map<String, Any?>
    ): LogContext.ContextBuilder {
        // isMain compares loopers; on a thread without a Looper, myLooper() returns null, so
        // isMain is false.
        val threadInfo = LogContext.Thread(
            isMain = Looper.myLooper() == Looper.getMainLooper(),
            currentThread = Thread.currentThread().name
        )

        val placementInfo = LogContext.Placement(
            adUnit = adUnit
        )

        val flowInfo = LogContext.Flow(
            attributes = attributes
        )

        val contextBuilder = LogContext.ContextBuilder(
            thread = threadInfo,
            placement = placementInfo,
            flow = flowInfo
        )
        return contextBuilder
    }

}
