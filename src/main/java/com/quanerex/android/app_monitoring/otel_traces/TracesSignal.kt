/*
 * Sets up the traces signal. configure builds an SdkTracerProvider that samples every trace,
 * carries a global resource merged with a service resource, and runs span processors in a fixed
 * order, then installs the provider on the signal configuration's SDK holder.
 * SpanAttributesProcessor is always registered first, followed by one DelegatingSpanProcessor for
 * each enabled collector flag. configure stores the signal configuration, and createService later
 * reads its openTelemetry, falling back to a no-op instance if configure has not run with an
 * OtelSignalConfiguration.
 */
package com.quanerex.android.app_monitoring.otel_traces

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.MonitoringService as Service
import com.quanerex.android.app_monitoring.otel_activator.ActivatorBase
import com.quanerex.android.app_monitoring.otel_activator.ExporterCollector
import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import com.quanerex.android.app_monitoring.otel_activator.GlobalResourceFactory
import com.quanerex.android.app_monitoring.otel_activator.OtelNewRelicCredential
import com.quanerex.android.app_monitoring.otel_activator.ServiceResourceFactory
import com.quanerex.android.app_monitoring.otel_activator.signalConfiguration.OtelSignalConfiguration
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.SpanProcessor
import io.opentelemetry.sdk.trace.samplers.Sampler
import kotlin.reflect.full.createInstance

internal class TracesSignal : ActivatorBase() {
    /**
     * Written only by configure; it stays null until an OtelSignalConfiguration arrives.
     */
    private var signalConfig: OtelSignalConfiguration? = null

    override fun getSignal() = Signal.Traces

    override fun createService(sdkConfig: SdkConfiguration): Service {
        return OtelTracesService(signalConfig?.openTelemetry ?: OpenTelemetry.noop())
    }

    override fun configure(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) {
        // Any other SignalContract type is ignored, and no tracer provider is installed.
        if (signalConfiguration !is OtelSignalConfiguration) return
        this.signalConfig = signalConfiguration

        val openTelemetryConfig = signalConfiguration.openTelemetrySdk
        val tracerProviderBuilder = SdkTracerProvider.builder()
        // A ratio of 1.0 keeps every trace ID, so every span is sampled.
        tracerProviderBuilder.setSampler(Sampler.traceIdRatioBased(1.0))
        val attributesProvider = signalConfiguration.attributesProvider
        // addResource below merges into this resource, and where a key is present in both, the
        // service resource's value wins.
        tracerProviderBuilder.setResource(GlobalResourceFactory.buildResource(attributesProvider))
        // Merge the service resource into the global one
        tracerProviderBuilder.addResource(
            ServiceResourceFactory.buildServiceResource(attributesProvider, ExporterCollector.NEWRELIC),
        )
        val spanProcessors = mutableListOf<SpanProcessor>()
        // Added before any exporter, so that in onStart each span gets the provider's attributes
        // ahead of the exporting processors.
        spanProcessors.add(SpanAttributesProcessor(attributesProvider))

        // Falls back to an empty credential when none was configured
        val otelNewRelicCredential = sdkConfig.credentials.credentials.find { it is OtelNewRelicCredential } as? OtelNewRelicCredential
            ?: OtelNewRelicCredential::class.createInstance()

        val exporters = mutableListOf<DelegatingSpanProcessor>()
        // The api-key header uses the credential found above, which is a default-constructed
        // instance when none is configured.
        if (AMFlags.OTEL_TRACES_EXTERNAL_COLLECTOR.isEnabled) {
            val config = ExporterConfig(
                host = "https://otlp.nr-data.net",
                port = "443",
                path = "v1/traces",
                headers = mapOf("os" to "android", "api-key" to otelNewRelicCredential.newRelicApiKey),
            )

            exporters.add(DelegatingSpanProcessor(config = config))
        }

        // With both flags on, spans go to both endpoints; with neither, only the attribute
        // processor is registered and nothing is exported.
        if (AMFlags.OTEL_TRACES_MELI_COLLECTOR.isEnabled) {
            val config = ExporterConfig(
                host = "https://telemetry-proxy.example",
                path = "v1/traces",
                compressionType = "none",
            )

            exporters.add(DelegatingSpanProcessor(config = config))
        }

        exporters.forEach {
            spanProcessors.add(it)
        }

        spanProcessors.forEach { tracerProviderBuilder.addSpanProcessor(it) }
        openTelemetryConfig.setTracerProvider(tracerProviderBuilder.build())
    }
}
