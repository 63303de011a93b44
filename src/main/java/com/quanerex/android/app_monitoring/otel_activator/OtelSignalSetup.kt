package com.quanerex.android.app_monitoring.otel_activator

import com.quanerex.android.app_monitoring.otel_activator.signalConfiguration.OtelSignalConfiguration
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import io.opentelemetry.sdk.OpenTelemetrySdk

/**
 * The signal side of the OpenTelemetry activator: every signal adds its provider to one SDK
 * builder, and the records carry the session attributes of the SDK configuration.
 */
internal class OtelSignalSetup(private val config: SdkConfiguration) : ActivatorFeature() {

    private val signalConfiguration: OtelSignalConfiguration by lazy {
        @Suppress("UNCHECKED_CAST")
        OtelSignalConfiguration(
            OpenTelemetrySdk.builder(),
            RumSessionAttributes(config.attributes, config.extraAttributes as Map<String, Any>?),
        )
    }

    override fun getConfiguration(): SdkConfiguration = config

    override fun getSignals(): List<Signal2> = SdkConfigurationFactory.enabledSignals(config)

    override fun getSignalContract(): SignalContract = signalConfiguration
}
