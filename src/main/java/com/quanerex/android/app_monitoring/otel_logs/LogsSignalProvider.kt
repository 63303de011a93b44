/*
 * Builds the OpenTelemetry logger provider for the logs signal and gives the app a log service
 * backed by it. configure must run first: it keeps the signal configuration and builds an
 * SdkLoggerProvider with global and service resources, an attributes processor, and up to two
 * export processors chosen by feature flags. It then installs that provider on the configuration's
 * SDK builder. createLogService reads the stored configuration's OpenTelemetry instance, or falls
 * back to a no-op instance when configure never received an OtelSignalConfiguration.
 */
package com.quanerex.android.app_monitoring.otel_logs

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.Service2
import com.quanerex.android.app_monitoring.otel_activator.ActivatorBase
import com.quanerex.android.app_monitoring.otel_activator.ExporterCollector
import com.quanerex.android.app_monitoring.otel_activator.ExporterConfig
import com.quanerex.android.app_monitoring.otel_activator.GlobalResourceFactory
import com.quanerex.android.app_monitoring.otel_activator.OtelDatadogCredential
import com.quanerex.android.app_monitoring.otel_activator.ServiceResourceFactory
import com.quanerex.android.app_monitoring.otel_activator.signalConfiguration.OtelSignalConfiguration
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.featureFlag.AMFlags
import io.opentelemetry.api.OpenTelemetry
import io.opentelemetry.sdk.logs.LogRecordProcessor
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import kotlin.reflect.full.createInstance

class LogsSignalProvider: ActivatorBase() {
    /**
     * Set only by configure. While it is null, createLogService returns a service whose records go
     * nowhere.
     */
    private var signalConfig: OtelSignalConfiguration? = null

    override fun createLogService(sdkConfig: SdkConfiguration): Service2 {
        val openTelemetry = signalConfig?.openTelemetry ?: OpenTelemetry.noop()
        return OpenTelemetryLogService(openTelemetry)
    }

    override fun configure(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) {
        // Other signal configuration types are ignored, so signalConfig and the SDK builder stay
        // unchanged.
        if (signalConfiguration !is OtelSignalConfiguration) return

        signalConfig = signalConfiguration
        val sdk = signalConfiguration.sdkBuilder

        val loggerProviderBuilder = SdkLoggerProvider.builder()

        val resources = GlobalResourceFactory.buildResource(attributesProvider = signalConfiguration.attributesProvider)
        loggerProviderBuilder.setResource(resources)

        val serviceResource = ServiceResourceFactory.buildServiceResource(signalConfiguration.attributesProvider, ExporterCollector.DATADOG)
        // addResource merges onto the resource set above, and on matching keys the service
        // resource's attributes win.
        loggerProviderBuilder.addResource(serviceResource)

        // Registered ahead of the export processors, so it runs first for each record.
        loggerProviderBuilder.addLogRecordProcessor(AttributesLogProcessor(attributesProvider = signalConfiguration.attributesProvider))

        // First Datadog credential of the SDK configuration, or a default instance when none is set
        val datadog = sdkConfig.credentials.credentials.firstOrNull { it is OtelDatadogCredential } as OtelDatadogCredential?
            ?: OtelDatadogCredential::class.createInstance()

        // Stays empty when both flags are off, and then no exporter is attached to the provider.
        val processorList: MutableList<LogRecordProcessor> = mutableListOf()

        if (AMFlags.OTEL_LOGS_EXTERNAL_COLLECTOR.isEnabled()) {
            // Datadog intake export in OTLP form, authenticated with the API key of the credential
            // chosen above.
            val exportDatadogSignalConfig = ExporterConfig(
                host = "https://http-intake.logs.datadoghq.com",
                path = "api/v2/logs",
                headers = mapOf(
                    "dd-protocol" to "otlp",
                    "dd-api-key" to datadog.apiKey
                )
            )

            processorList += DelegatingLogProcessor(exportDatadogSignalConfig)
        }

        if (AMFlags.OTEL_LOGS_MELI_COLLECTOR.isEnabled()) {
            // Sends uncompressed and adds no extra headers.
            val exportMeliSignalConfig = ExporterConfig(
                compressionType = "none",
                host = "https://otel-collector.example",
                path = "v1/logs",
            )

            processorList += DelegatingLogProcessor(exportMeliSignalConfig)
        }

        for (processor in processorList) {
            loggerProviderBuilder.addLogRecordProcessor(processor)
        }

        // Must come after every processor is added, because the builder's state is fixed into the
        // provider at build time.
        sdk.setLoggerProvider(loggerProviderBuilder.build())
    }

    override fun getSignal(): Signal {
        return Signal.Logs
    }
}
