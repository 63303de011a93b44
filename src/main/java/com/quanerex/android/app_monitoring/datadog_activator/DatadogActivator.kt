package com.quanerex.android.app_monitoring.datadog_activator

import com.quanerex.android.app_monitoring.setup.infra.activator.ConfiguredSdkActivator
import com.quanerex.android.app_monitoring.setup.infra.activator.SdkActivator
import com.quanerex.android.app_monitoring.setup.infra.configuration.ActivatorFactory
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import com.quanerex.android.app_monitoring.setup.infra.configuration.SetupConfiguration
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.credential.Credentials

/**
 * Creates the Datadog activator with its credential and signals. Every call builds a new
 * activator, feature manager and credential list.
 */
class DatadogActivator(
    private val credential: DatadogCredential,
    private val signals: Array<DatadogSignal>,
) : ActivatorFactory {

    override fun createActivator(setupConfiguration: SetupConfiguration): SdkActivator {
        val configData = SdkConfigurationFactory.create(
            setupConfiguration,
            ProviderName.Datadog,
            DatadogFeatureManager(setupConfiguration.samplingRule),
            signals,
            Credentials().apply { add(credential) },
        )
        return ConfiguredSdkActivator(configData, DatadogSignalSetup(configData))
    }
}
