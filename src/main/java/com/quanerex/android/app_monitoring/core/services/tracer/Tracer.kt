package com.quanerex.android.app_monitoring.core.services.tracer

import java.io.Serializable

/**
 * A started trace, as the features hold it: attributes and errors go to its span, and [finish]
 * ends it. Started with [com.quanerex.android.app_monitoring.core.AppMonitoring.Tracer.startTrace].
 */
class Tracer(val span: AMSpan) {

    fun putAttribute(key: String, value: Serializable) {
        span.setTag(key, value)
    }

    fun putAttribute(key: String, value: String) {
        span.setTag(key, value)
    }

    fun recordError(error: Exception) {
        span.setException(error)
    }

    fun recordException(error: Throwable) {
        span.setException(error as? Exception ?: Exception(error))
    }

    fun finish() {
        span.finish()
    }
}
