package com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.logs

import androidx.camera.core.p2

import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.ProcessorConfig
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.AppMonitoringFlags
import com.quanerex.android.app_monitoring.setup.infra.featureEnabler.FeatureEnabler

import io.opentelemetry.api.internal.r
import io.opentelemetry.exporter.internal.compression.c
import io.opentelemetry.exporter.otlp.http.logs.d
import io.opentelemetry.sdk.logs.e
import io.opentelemetry.sdk.logs.export.h
import io.opentelemetry.sdk.logs.p

import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * The exporter and its processor are built on the first record, not when this object is
 * constructed.
 */
internal class LogProcessor(
    private val config: ProcessorConfig,
) : e {

    /**
     * This is read once, when exporterDelegate is first built, so a later flag change does not
     * switch between batch and simple mode.
     */
    private val batchFeature = FeatureEnabler(AppMonitoringFlags.OTEL_LOGS_BATCH_ENABLED)

    // Builds the OTLP HTTP exporter and wraps it in a batch or a simple processor.
    private val exporterDelegate: e by lazy {
        val exporterBuilder = d()

        var url = config.host

        // Port and path are optional. When either is null, or p2.D returns null, the url keeps its
        // previous value.
        config.port?.let {
            url = p2.D(url, ":", it) ?: url
        }

        config.path?.let {
            url = p2.D(url, "/", it) ?: url
        }

        exporterBuilder.a.e(url)

        val timeout = config.timeout
        val timeoutUnit = TimeUnit.SECONDS
        Objects.requireNonNull(timeoutUnit, "unit")
        // Timeouts are in seconds and a negative value fails this check. For example, 10 s becomes
        // 10_000_000_000 ns.
        r.a("timeout must be non-negative", timeout >= 0L)
        exporterBuilder.a.d_3 = timeoutUnit.toNanos(timeout)

        val compressionMethod = config.compressionMethod
        Objects.requireNonNull(compressionMethod, "compressionMethod")
        exporterBuilder.a.e = c.a(compressionMethod)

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
            r.a("timeout must be non-negative", exportTimeout >= 0L)
            batchBuilder.e = unit.toNanos(exportTimeout)

            val scheduleDelay = config.scheduleDelay
            r.a("delay must be non-negative", scheduleDelay >= 0L)
            batchBuilder.b = unit.toNanos(scheduleDelay)

            val maxExportBatchSize = config.maxExportBatchSize
            // A batch size of zero or less fails here, and only when batching is enabled.
            r.a("maxExportBatchSize must be positive.", maxExportBatchSize > 0)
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

    override fun shutdown(): io.opentelemetry.sdk.common.c =
        io.opentelemetry.sdk.common.c.e

    override fun q(context: io.opentelemetry.context.b, logRecord: p) {
        // The default Kotlin lazy is synchronized, so concurrent first records still build the
        // exporter only once.
        exporterDelegate.q(context, logRecord)
    }
}
