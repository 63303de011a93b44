/*
 * Copies the attributes returned by a RumSessionAttributes provider onto each log record as it is
 * emitted, so processors registered after it see them on the record.
 */
package com.quanerex.android.app_monitoring.otel_logs

import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.LogRecordProcessor
import io.opentelemetry.sdk.logs.ReadWriteLogRecord

internal class AttributesLogProcessor(
    private val attributesProvider: RumSessionAttributes
): LogRecordProcessor {
    override fun onEmit(context: Context, logRecord: ReadWriteLogRecord) {
        // The attributes are rebuilt on every emit, so each record gets the values current at that
        // moment.
        val attributes = attributesProvider.buildAttributes()

        // A null or empty result leaves the record unchanged.
        if (attributes != null && !attributes.isEmpty()){
            // The keys come back untyped, so each is cast to AttributeKey<Any> to fit
            // setAttribute.
            @Suppress("UNCHECKED_CAST")
            attributes.forEach { key, value -> logRecord.setAttribute(key as AttributeKey<Any>, value) }
        }
    }

    override fun shutdown(): CompletableResultCode {
        return CompletableResultCode.ofSuccess()
    }
}
