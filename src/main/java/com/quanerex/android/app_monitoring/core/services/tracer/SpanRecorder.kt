package com.quanerex.android.app_monitoring.core.services.tracer

import com.google.android.gms.internal.mlkit_vision_face.c3
import java.io.Serializable
import java.util.Date

class SpanRecorder(spanData: SpanData) : SpanScope {

    /**
     * A missing start time is filled with the construction time, so replay always has one.
     */
    internal val spanData = spanData.copy(timestamp = spanData.timestamp ?: Date())
    /**
     * These collections are created on first use, so an unused recorder allocates none.
     */
    private val tags by lazy { mutableMapOf<String, Serializable>() }
    private val logs by lazy { mutableListOf<Pair<Map<String, Any?>, Long?>>() }
    private val baggage by lazy { mutableMapOf<String, String>() }
    private val errors by lazy { mutableListOf<Exception>() }
    private val errorTags by lazy { mutableMapOf<String, String>() }

    @get:Synchronized
    var span: AMSpan? = null

    /**
     * Set by finish or finishWithTimestamp; a later call overwrites an earlier one.
     */
    private var timestamp: Date? = null

    override fun setTag(key: String, value: Serializable) {
        c3.b { tags[key] = value }
    }

    override fun log(fields: Map<String, Any?>) {
        c3.b { logs.add(fields to null) }
    }

    override fun logWithTimestamp(time: Long, fields: Map<String, Any?>) {
        c3.b { logs.add(fields to time) }
    }

    override fun setBaggageItem(key: String, value: String) {
        c3.b { baggage[key] = value }
    }

    override fun setError(kind: String, message: String) {
        c3.b { errorTags[kind] = message }
    }

    override fun setException(error: Exception) {
        c3.b { errors.add(error) }
    }

    override fun finish() {
        c3.b { timestamp = Date() }
    }

    override fun finishWithTimestamp(at: Date) {
        c3.b { timestamp = at }
    }

    companion object {
        /**
         * The cast means replay works only on SpanRecorder; any other SpanScope throws
         * ClassCastException.
         */
        fun SpanScope.replay() = (this as SpanRecorder).run {
            tags.forEach { span?.setTag(it.key, it.value) }
            // Entries without a time go to log, the others to logWithTimestamp.
            logs.forEach {
                val timestamp = it.second
                if (timestamp == null)
                    span?.log(it.first)
                else
                    span?.logWithTimestamp(timestamp, it.first)
            }
            baggage.forEach { span?.setBaggageItem(it.key, it.value) }
            errors.forEach { span?.setException(it) }
            errorTags.forEach { span?.setError(it.key, it.value) }
        }
    }
}
