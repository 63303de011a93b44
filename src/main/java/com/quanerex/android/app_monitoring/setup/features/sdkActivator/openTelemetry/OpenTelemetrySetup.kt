/*
 * Prepares and starts OpenTelemetry log export for the monitoring SDK. configure() builds a
 * resource of service, build, device and OS attributes, registers logProcessor and then a
 * LogProcessor aimed at the Datadog logs intake with the stored API token, and writes what it
 * assembles from loggerProviderBuilder into the lazily created sdkBuilder. activate() does nothing
 * unless the FeatureManager has at least one Signal configured; otherwise it adds an
 * OpenTelemetrySession sharing logProcessor and registers an observer on the global
 * OpenTelemetryObservable. Both methods use the same builder, so configure() has to run before
 * activate() for its settings to be present when a() is called.
 */
package com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry

import android.os.Build

import com.google.android.gms.internal.mlkit_vision_common.h0
import com.quanerex.android.app_monitoring.setup.features.attributes.AttributesValues
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.credentials.DatadogCredentials
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.observers.OpenTelemetryObserver
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.ExporterCollector
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.ProcessorConfig
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.logs.LogAttributesProcessor
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.processors.logs.LogProcessor
import com.quanerex.android.app_monitoring.setup.features.sdkActivator.openTelemetry.session.OpenTelemetrySession
import com.quanerex.android.app_monitoring.setup.features.session.DefaultObservabilitySession
import com.quanerex.android.app_monitoring.setup.features.session.ObservabilitySession
import com.quanerex.android.app_monitoring.setup.infra.activator.DdSdkFlavor
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.opentelemetry.observable.OpenTelemetryObservable
import com.newland.me.a.m.k

import io.opentelemetry.sdk.internal.m
import io.opentelemetry.sdk.logs.n
import io.opentelemetry.sdk.logs.o

import java.util.Objects

/**
 * This class is responsible for activating the OpenTelemetry SDK.
 *
 * @property sdkBuilder The lazy initialization of the OpenTelemetry SDK builder.
 * @property attributesValues The attributes values for the application.
 * @property logProcessor The log processor for the OpenTelemetry SDK.
 */
class OpenTelemetrySetup(
    sdkConfiguration: SdkConfiguration,
    private val attributesValues: AttributesValues,
    private val observabilitySession: ObservabilitySession,
) : DdSdkFlavor(sdkConfiguration) {

    /**
     * One lazy builder shared by configure() and activate(), created by whichever reads it first,
     * so the settings configure() writes are on the same instance activate() reads.
     */
    private val sdkBuilder = lazy { io.opentelemetry.sdk.e() }

    /**
     * The same instance goes into the OpenTelemetrySession in activate() and into the logger
     * processors in configure().
     */
    private val logProcessor = LogAttributesProcessor(attributesValues = attributesValues)

    /**
     * Activates the OpenTelemetry SDK.
     */
    override fun activate() {
        // Only initialize when at least one signal is enabled.
        val shouldInitialize = Signal.entries.any {
            (sdkConfiguration.featureManager as FeatureManager).isConfigured(it)
        }

        // With no Signal configured, no session or observer is registered and sdkBuilder is not
        // read here.
        if (!shouldInitialize) return

        (observabilitySession as DefaultObservabilitySession).sessions.add(
            OpenTelemetrySession(logProcessor = logProcessor),
        )

        val openTelemetry = sdkBuilder.value.a()

        val openTelemetryObserver = OpenTelemetryObserver(openTelemetry)
        // Nothing checks for an earlier registration, so each activate() call that passes the
        // guard adds one more session and one more observer.
        OpenTelemetryObservable.observable.addObserver(openTelemetryObserver)
    }

    /**
     * Sets up the OpenTelemetry SDK using a specific log processor tailored to DataDog.
     *
     * This method configures the telemetry SDK by providing the necessary log processor
     * and any required parameters specific to DataDog integration.
     *
     * This ensures that telemetry data is properly collected and sent to the DataDog platform.
     *
     */
    override fun configure() {
        val builder = sdkBuilder.value
        val loggerProviderBuilder = o()

        val collector = ExporterCollector.DATADOG
        val resourceBuilder = io.opentelemetry.sdk.resources.c()

        val appName = h0.l(attributesValues.buildInfo.appName ?: "unknown")
        val serviceName = when (collector) {
            ExporterCollector.NEWRELIC -> when (appName) {
                "mercadolibre-android" -> "marketplace.android"
                "mercadopago-android" -> "payments.android"
                else -> "otel.testapp.android"
            }
            // The app's package name is used, so a package com.example.shop gives service.name
            // com.example.shop; the fixed name applies only when the package name is empty.
            ExporterCollector.DATADOG ->
                attributesValues.context.packageName.takeIf { it.isNotEmpty() } ?: "otel.testapp.android"
        }
        resourceBuilder.a("service.name", serviceName)

        val debuggable = attributesValues.buildInfo.isDebuggable
        k.d(resourceBuilder.a, "deployment.debuggable", debuggable)

        resourceBuilder.a(
            "deployment.environment.name",
            attributesValues.buildInfo.environmentName ?: "unknown"
        )

        // Any exception from the package lookup yields null, so configure() does not fail here and
        // deployment.version.name falls back to unknown.
        val versionName = try {
            attributesValues.context.packageManager
                .getPackageInfo(attributesValues.context.packageName, 0).versionName
        } catch (exception: Exception) {
            null
        }
        resourceBuilder.a("deployment.version.name", versionName ?: "unknown")
        // Each attribute falls back to the string unknown when its source is null, so every key is
        // always present on the resource.
        resourceBuilder.a("deployment.version.code", attributesValues.versionCode ?: "unknown")
        resourceBuilder.a("device.model.identifier", Build.MODEL ?: "unknown")
        resourceBuilder.a("device.manufacturer", Build.MANUFACTURER ?: "unknown")
        resourceBuilder.a("device.fingerprint", Build.FINGERPRINT ?: "unknown")
        resourceBuilder.a("os.version", Build.VERSION.RELEASE ?: "unknown")
        resourceBuilder.a("os.name", "android")

        // The resource is built here from the attributes added so far; anything added to
        // resourceBuilder after this point would not be included.
        loggerProviderBuilder.b_4 = io.opentelemetry.sdk.resources.b.c.d(
            io.opentelemetry.sdk.resources.b.a(null, resourceBuilder.a.build())
        )
        Objects.requireNonNull(logProcessor, "processor")
        // logProcessor is registered before the export processors below, so it sits first in the
        // processor list.
        loggerProviderBuilder.a.add(logProcessor)

        // Without stored Datadog credentials a default DatadogCredentials is used, so configure()
        // continues and the API key header carries that default's token.
        val ddConfig = (
            sdkConfiguration.credentials.getCredential(DatadogCredentials::class.java) as DatadogCredentials?
            ) ?: DatadogCredentials()

        val ddHeaders = mapOf(
            "dd-protocol" to "otlp",
            "dd-api-key" to ddConfig.token
        )

        // host and path are joined into the export URL inside LogProcessor; port, timeouts and
        // compression keep the values ProcessorConfig gives them when not passed.
        val processorsList = listOf(
            LogProcessor(
                ProcessorConfig(
                    host = "https://http-intake.logs.datadoghq.com",
                    path = "api/v2/logs",
                    headers = ddHeaders
                )
            )
        )

        processorsList.forEach { processor ->
            Objects.requireNonNull(processor, "processor")
            loggerProviderBuilder.a.add(processor)
        }

        // Runs only after every processor has been added to loggerProviderBuilder.a; the result is
        // stored on the shared builder that activate() reads.
        builder.c_3 = n(
            loggerProviderBuilder.b_4,
            loggerProviderBuilder.c,
            loggerProviderBuilder.a,
            loggerProviderBuilder.d,
            m(loggerProviderBuilder.e)
        )
    }
}
