/*
 * A MetricReader that forwards every call to a PeriodicMetricReader, which wraps an OTLP HTTP
 * metric exporter built from an ExporterConfig. The delegate is created on first use, so the
 * config is read at that moment. Any call, even shutdown or forceFlush before register, creates
 * it.
 */
package com.quanerex.android.app_monitoring.otel_metrics

import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import io.opentelemetry.exporter.otlp.http.metrics.OtlpHttpMetricExporter
import io.opentelemetry.sdk.common.CompletableResultCode
import io.opentelemetry.sdk.common.export.MemoryMode
import io.opentelemetry.sdk.metrics.InstrumentType
import io.opentelemetry.sdk.metrics.data.AggregationTemporality
import io.opentelemetry.sdk.metrics.export.CollectionRegistration
import io.opentelemetry.sdk.metrics.export.MetricReader
import io.opentelemetry.sdk.metrics.export.PeriodicMetricReader
import java.util.concurrent.TimeUnit

internal class DelegatingMetricReader(val config: ExporterConfig) : MetricReader {

    private val exporter = lazy {
        PeriodicMetricReader.builder(
            OtlpHttpMetricExporter.builder().apply {
                setEndpoint(config.url)
                // The supplier returns config.headers each time the exporter asks for headers.
                setHeaders { config.headers }
                setCompression(config.compressionType)
            }.build()
        ).build()
    }

    private val metricReader
        get() = exporter.value

    override fun getAggregationTemporality(instrumentType: InstrumentType): AggregationTemporality =
        metricReader.getAggregationTemporality(instrumentType)

    override fun close() {
        // Blocks up to 10 seconds for shutdown to finish, and the result is not checked.
        shutdown().join(10, TimeUnit.SECONDS)
    }

    /**
     * Reported directly rather than taken from the delegate.
     */
    override fun getMemoryMode() = MemoryMode.IMMUTABLE_DATA

    override fun register(registration: CollectionRegistration) {
        metricReader.register(registration)
    }

    override fun forceFlush(): CompletableResultCode = metricReader.forceFlush()

    override fun shutdown(): CompletableResultCode {
        return metricReader.shutdown()
    }


}
