/*
 * Buffers everything done to a span so it can later be replayed onto a real span. Each mutator
 * stores into its own collection under RecordLock. replay then forwards the tags, the logs in call
 * order, the baggage, the exceptions and the error tags, in that order, to the span property. For
 * tags, baggage and error kinds, a repeated key replaces the earlier value.
 */
package com.quanerex.android.app_monitoring.core.services.tracer

import com.quanerex.android.app_monitoring.core.services.RecordLock
import java.io.Serializable
import java.util.Date

class SpanRecorder(spanData: SpanData) : AMSpan {

    /**
     * The start time is always set (SpanData defaults it to its creation time), so replay always
     * has one.
     */
    internal val spanData = spanData
    private val tags by lazy { mutableMapOf<String, Serializable>() }
    private val logs by lazy { mutableListOf<Pair<Map<String, Any?>, Long?>>() }
    private val baggage by lazy { mutableMapOf<String, String>() }
    private val errors by lazy { mutableListOf<Exception>() }
    private val errorTags by lazy { mutableMapOf<String, String>() }

    /**
     * The target for replay; until it is set, replay's safe calls forward nothing.
     */
    @get:Synchronized
    var span: AMSpan? = null

    /**
     * The finish time from finish or finishWithTimestamp; a later call overwrites an earlier one.
     */
    private var timestamp: Date? = null

    override fun setTag(key: String, value: Serializable) {
        RecordLock.run { tags[key] = value }
    }

    override fun log(fields: Map<String, Any?>) {
        RecordLock.run { logs.add(fields to null) }
    }

    override fun logWithTimestamp(time: Long, fields: Map<String, Any?>) {
        RecordLock.run { logs.add(fields to time) }
    }

    override fun setBaggageItem(key: String, value: String) {
        RecordLock.run { baggage[key] = value }
    }

    override fun setError(kind: String, message: String) {
        RecordLock.run { errorTags[kind] = message }
    }

    override fun setException(error: Exception) {
        RecordLock.run { errors.add(error) }
    }

    override fun finish() {
        RecordLock.run { timestamp = Date() }
    }

    override fun finishWithTimestamp(at: Date) {
        RecordLock.run { timestamp = at }
    }

    companion object {
        /**
         * The cast means replay works only on SpanRecorder; any other AMSpan throws
         * ClassCastException.
         */
        fun AMSpan.replay() = (this as SpanRecorder).run {
            tags.forEach { span?.setTag(it.key, it.value) }
            logs.forEach {
                // A null time means log was used, so the entry is replayed through log rather than
                // logWithTimestamp.
                val timestamp = it.second
                if (timestamp == null)
                    span?.log(it.first)
                else
                    span?.logWithTimestamp(timestamp, it.first)
            }
            baggage.forEach { span?.setBaggageItem(it.key, it.value) }
            errors.forEach { span?.setException(it) }
            // Example: setError("db", "a") followed by setError("db", "b") replays only
            // setError("db", "b").
            errorTags.forEach { span?.setError(it.key, it.value) }
        }
    }
}
