/*
 * Hands every log record to a delegate processor that is built from a ProcessorConfig on the first
 * record rather than at construction, so invalid config values only throw when that first record
 * arrives. The delegate's URL starts from host, with port and path combined in when set; timeouts
 * given in seconds become nanoseconds, and compression and every header come from the config. The
 * OTEL_LOGS_BATCH_ENABLED flag is read once, while the delegate is built, so changing it
 * afterwards does not switch the delegate.
 */
package com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.logs

import androidx.camera.core.p2

import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.ProcessorConfig
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.FeatureEnabler

import io.opentelemetry.api.internal.Utils
import io.opentelemetry.exporter.internal.compression.c
import io.opentelemetry.exporter.otlp.http.logs.d
import io.opentelemetry.sdk.logs.LogRecordProcessor
import io.opentelemetry.sdk.logs.export.h
import io.opentelemetry.sdk.logs.ReadWriteLogRecord

import java.util.Objects
import java.util.concurrent.TimeUnit

internal class LogProcessor(
    private val config: ProcessorConfig,
) : LogRecordProcessor {

    private val batchFeature = FeatureEnabler(AppMonitoringFlags.OTEL_LOGS_BATCH_ENABLED)

    // Builds the OTLP HTTP exporter and wraps it in a batch or a simple processor.
    private val exporterDelegate: LogRecordProcessor by lazy {
        val exporterBuilder = d()

        var url = config.host

        config.port?.let {
            // A null result from p2.D keeps the url as it was; port is combined before path, so
            // the order is host, port, then path.
            url = p2.D(url, ":", it) ?: url
        }

        config.path?.let {
            url = p2.D(url, "/", it) ?: url
        }

        exporterBuilder.a.e(url)

        val timeout = config.timeout
        val timeoutUnit = TimeUnit.SECONDS
        Objects.requireNonNull(timeoutUnit, "unit")
        // A negative value throws IllegalArgumentException, and it does so on the first log record
        // because this runs inside the lazy block.
        Utils.checkArgument(timeout >= 0L, "timeout must be non-negative")
        // For example a 10 second timeout is stored as 10,000,000,000 nanoseconds.
        exporterBuilder.a.d_3 = timeoutUnit.toNanos(timeout)

        val compressionMethod = config.compressionMethod
        // A null compression method throws NullPointerException with the message
        // compressionMethod.
        Objects.requireNonNull(compressionMethod, "compressionMethod")
        exporterBuilder.a.e = c.a(compressionMethod)

        // Each header is added in the map's iteration order, such as the protocol and API key
        // headers built in OpenTelemetrySetup.
        config.headers.forEach { (key, value) ->
            exporterBuilder.a.c(key, value)
        }

        val exporter = io.opentelemetry.exporter.otlp.http.logs.b(
            exporterBuilder.a,
            exporterBuilder.a.d(),
            exporterBuilder.b
        )

        if (batchFeature.isEnabled()) {
            val batchBuilder = io.opentelemetry.sdk.logs.export.f(exporter)
            batchBuilder.c = config.exportMetrics

            val exportTimeout = config.exportTimeout
            val unit = TimeUnit.SECONDS
            Objects.requireNonNull(unit, "unit")
            Utils.checkArgument(exportTimeout >= 0L, "timeout must be non-negative")
            batchBuilder.e = unit.toNanos(exportTimeout)

            val scheduleDelay = config.scheduleDelay
            Utils.checkArgument(scheduleDelay >= 0L, "delay must be non-negative")
            batchBuilder.b = unit.toNanos(scheduleDelay)

            val maxExportBatchSize = config.maxExportBatchSize
            // A batch size of zero or below throws IllegalArgumentException, while the delay and
            // export timeout may be zero but not negative.
            Utils.checkArgument(maxExportBatchSize > 0, "maxExportBatchSize must be positive.")
            batchBuilder.d = maxExportBatchSize

            io.opentelemetry.sdk.logs.export.e(
                batchBuilder.a,
                batchBuilder.f,
                batchBuilder.b,
                batchBuilder.c,
                batchBuilder.d,
                batchBuilder.e
            )
        } else {
            h.a(exporter)
        }
    }

    override fun close() = super.close()

    override fun shutdown(): io.opentelemetry.sdk.common.CompletableResultCode =
        io.opentelemetry.sdk.common.CompletableResultCode.ofSuccess()

    /**
     * Every record goes through exporterDelegate; the first call builds it and surfaces any
     * configuration error from the checks above.
     */
    override fun q(context: io.opentelemetry.context.Context, logRecord: ReadWriteLogRecord) {
        exporterDelegate.q(context, logRecord)
    }
}
