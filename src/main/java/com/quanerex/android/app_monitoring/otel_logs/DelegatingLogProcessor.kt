/*
 * Forwards each emitted log record to a batching processor that exports over OTLP/HTTP to the
 * endpoint described by an ExporterConfig. The batch processor and its exporter are built on the
 * first emit, not when this object is constructed.
 */
package com.quanerex.android.app_monitoring.otel_logs

import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import io.opentelemetry.context.Context
import io.opentelemetry.exporter.otlp.http.logs.OtlpHttpLogRecordExporter
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.logs.LogRecordProcessor
import io.opentelemetry.sdk.logs.ReadWriteLogRecord
import io.opentelemetry.sdk.logs.export.BatchLogRecordProcessor

internal class DelegatingLogProcessor(val config: ExporterConfig) : LogRecordProcessor {

    private val defaultProcessor: Lazy<LogRecordProcessor> = lazy { LogRecordProcessor.composite() }
    /**
     * The exporter takes its endpoint, headers and compression from config, and the batch
     * processor groups records before they are sent.
     */
    private val processor: Lazy<LogRecordProcessor> = lazy {
        BatchLogRecordProcessor.builder(OtlpHttpLogRecordExporter.builder().apply {
            // setHeaders takes a supplier, so the map is read from config when the exporter asks
            // for headers.
            setHeaders { config.headers }
            setEndpoint(config.url)
            setCompression(config.compressionType)
        }.build()).build()
    }

    override fun onEmit(context: Context, logRecord: ReadWriteLogRecord) {
        // The first call here builds the batch processor and exporter.
        processor.value.onEmit(context,logRecord)
    }

    override fun shutdown(): CompletableResultCode {
        return CompletableResultCode.ofSuccess()
    }

}
