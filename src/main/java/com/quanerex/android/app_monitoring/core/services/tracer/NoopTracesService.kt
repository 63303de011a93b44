/*
 * Tracing that does nothing: startSpan prints a message and returns a NoopAMSpan. Each of that
 * span's methods prints a fixed message to standard output and discards its arguments, so callers
 * can use a span without a real tracer.
 */
package com.quanerex.android.app_monitoring.core.services.tracer

import java.io.Serializable
import java.util.Date

class NoopTracesService : TracesService {
    override fun startSpan(spanData: SpanData): AMSpan {
        print("NoopTraces startSpan()")
        // Each call returns a fresh span that holds no state, so nothing recorded on it is kept.
        return NoopAMSpan()
    }

    class NoopAMSpan : AMSpan {
        override fun logWithTimestamp(time: Long, fields: Map<String, Any?>) {
            print("NoopAMSpan log()")
        }

        override fun setBaggageItem(key: String, value: String) {
            print("NoopAMSpan setBaggageItem()")
        }

        override fun log(fields: Map<String, Any?>) {
            print("NoopAMSpan log()")
        }

        override fun setTag(key: String, value: Serializable) {
            print("NoopAMSpan setTag()")
        }

        override fun finish() {
            print("NoopAMSpan finish()")
        }

        override fun finishWithTimestamp(at: Date) {
            print("NoopAMSpan finishWithTimestamp()")
        }

        override fun setError(kind: String, message: String) {
            print("NoopAMSpan setError()")
        }

        override fun setException(error: Exception) {
            print("NoopAMSpan setError()")
        }
    }
}
