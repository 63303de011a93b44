package com.quanerex.android.app_monitoring.datadog_activator

import com.quanerex.android.app_monitoring.datadog_activator.signalConfiguration.RumSignalConfiguration
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import kotlin.reflect.full.createInstance

/**
 * The signal side of the Datadog activator. Every signal is set up with one RUM signal
 * configuration, made once from the first Datadog credential of the SDK configuration (a default
 * credential when there is none) and the global metadata of the setup.
 */
internal class DatadogSignalSetup(private val config: SdkConfiguration) : ActivatorFeature() {

    private val signalConfiguration: RumSignalConfiguration by lazy {
        val credential = config.credentials.getCredential(DatadogCredential::class.java)
            ?: DatadogCredential::class.createInstance()
        @Suppress("UNCHECKED_CAST")
        RumSignalConfiguration(
            credential.applicationId,
            credential.datadogClientToken,
            config.extraAttributes as Map<String, Any>?,
        )
    }

    override fun getConfiguration(): SdkConfiguration = config

    override fun getSignals(): List<Signal2> = SdkConfigurationFactory.enabledSignals(config)

    override fun getSignalContract(): SignalContract = signalConfiguration
}
