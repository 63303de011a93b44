/*
 * A handle for one span: callers attach tags, baggage, logs with or without explicit timestamps,
 * and errors, then finish it now or at a given date.
 */
package com.quanerex.android.app_monitoring.core.services.tracer

import java.io.Serializable
import java.util.Date

interface AMSpan {
    fun logWithTimestamp(time: Long, fields: Map<String, Any?>)
    fun setBaggageItem(key: String, value: String)
    fun log(fields: Map<String, Any?>)
    fun setTag(key: String, value: Serializable)
    fun finish()
    fun finishWithTimestamp(at: Date)

    fun setError(kind: String, message: String)

    fun setException(error: Exception)
}
