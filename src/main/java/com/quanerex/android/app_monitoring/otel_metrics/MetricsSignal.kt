/*
 * Sets up the metrics signal. configure builds an SdkMeterProvider with a service resource and one
 * DelegatingMetricReader for each enabled collector flag, then installs the provider on the signal
 * configuration's SDK holder. configure also stores the signal configuration and its attributes
 * provider in two fields, which createService later reads to build OtelMetricsService. configure
 * must therefore run first, or the service gets null attributes and a no-op OpenTelemetry.
 * getAdapters returns a MetricsRouterAdapter over the AppMonitoring metrics only while
 * Signal.Metrics is among the enabled signals.
 */
package com.quanerex.android.app_monitoring.otel_metrics

import android.content.Context
import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.app_monitoring.core.services.MonitoringService as Service
import com.quanerex.android.app_monitoring.otel_activator.ActivatorBase
import com.quanerex.android.app_monitoring.otel_activator.ExporterCollector
import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import com.quanerex.android.app_monitoring.otel_activator.OtelDatadogCredential
import com.quanerex.android.app_monitoring.otel_activator.RumSessionAttributes
import com.quanerex.android.app_monitoring.otel_activator.ServiceResourceFactory
import com.quanerex.android.app_monitoring.otel_activator.signalConfiguration.OtelSignalConfiguration
import com.quanerex.android.app_monitoring.setup.features.featureManager.DefaultFeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import kotlin.reflect.full.createInstance

internal class MetricsSignal : ActivatorBase() {

    /**
     * Set by configure from the signal configuration's attributes provider; it stays null until
     * then and is passed to OtelMetricsService as it is.
     */
    private var activatorConfig: RumSessionAttributes? = null
    private var signalConfig: OtelSignalConfiguration? = null

    override fun getSignal(): Signal {
        return Signal.Metrics
    }

    override fun createService(sdkConfig: SdkConfiguration): Service {
        val rumSessionAttributes = activatorConfig
        // Falls back to OpenTelemetry.noop() when configure has not stored an
        // OtelSignalConfiguration, so the service is still built but its instruments do nothing.
        val openTelemetry = signalConfig?.openTelemetry ?: OpenTelemetry.noop()

        return OtelMetricsService(rumSessionAttributes, openTelemetry)
    }

    override fun configure(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) {
        // Any other SignalContract is ignored, which leaves both fields unchanged and installs no
        // meter provider.
        if (signalConfiguration !is OtelSignalConfiguration) return

        this.signalConfig = signalConfiguration

        // Leer y guardar los atributos de la configuracion del SDK (activatorConfiguration) para luego crear el servicio
        this.activatorConfig = signalConfiguration.attributesProvider

        // Configurar el MetricsActivator
        val meterProviderBuilder = SdkMeterProvider.builder()
        meterProviderBuilder.setResource(ServiceResourceFactory.buildServiceResource(
            signalConfiguration.attributesProvider,
            ExporterCollector.DATADOG,
        ))

        // Falls back to an empty credential when none was configured
        val otelDatadogCredential = sdkConfig.credentials.credentials.find { it is OtelDatadogCredential } as? OtelDatadogCredential
            ?: OtelDatadogCredential::class.createInstance()

        // Crear configs
        val list = mutableListOf<DelegatingMetricReader>()
        // Each enabled flag adds one reader, so with both flags on, metrics go to two endpoints,
        // and with neither, the provider is built with no reader at all.
        if (AMFlags.OTEL_METRICS_EXTERNAL_COLLECTOR.isEnabled) {
            // The API key header comes from the credential found above, and the other two headers
            // are fixed values.
            val config = ExporterConfig(
                host = "https://api.datadoghq.com",
                path = "api/intake/otlp/v1/metrics",
                headers = mapOf(
                    "dd-protocol" to "otlp",
                    "dd-api-key" to otelDatadogCredential.datadogApiKey,
                    "dd-otlp-source" to "US1",
                ),
            )

            list.add(DelegatingMetricReader(config))
        }

        // The second endpoint sends uncompressed data, and no headers are set for it here.
        if (AMFlags.OTEL_METRICS_MELI_COLLECTOR.isEnabled) {
            val config = ExporterConfig(
                host = "https://telemetry-proxy.example",
                path = "v1/metrics",
                compressionType = "none",
            )

            list.add(DelegatingMetricReader(config))
        }

        // Register every exporter as a metric reader
        // Each reader is registered on the provider builder.
        for (reader in list) {
            meterProviderBuilder.registerMetricReader(reader)
        }

        // The flags are read once for each configure call, so changing them later has no effect on
        // this provider until configure runs again.
        signalConfiguration.openTelemetrySdk.setMeterProvider(meterProviderBuilder.build())
    }

    override fun getAdapters(sdkConfig: SdkConfiguration): List<MetricsRouterAdapter>? {
        // Both casts assume the concrete DefaultFeatureManager and AppMonitoring types; any other
        // implementation makes this throw ClassCastException.
        val featureManager = sdkConfig.featureManager as DefaultFeatureManager
        // Returns null, not an empty list, when metrics are disabled.
        return if (featureManager.enabledSignals.value.contains(Signal.Metrics)) {
            listOf(MetricsRouterAdapter((sdkConfig.appMonitoring as AppMonitoring).metrics))
        } else {
            null
        }
    }
}
