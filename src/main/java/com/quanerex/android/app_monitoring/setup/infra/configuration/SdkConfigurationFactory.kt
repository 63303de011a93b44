package com.quanerex.android.app_monitoring.setup.infra.configuration

import com.quanerex.android.app_monitoring.setup.features.featureManager.AbstractFeatureManager
import com.quanerex.android.app_monitoring.setup.features.featureManager.FeatureToggleSource
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.features.signal.SignalBase
import com.quanerex.android.app_monitoring.setup.infra.context.ProviderName
import com.quanerex.android.app_monitoring.setup.infra.credential.Credentials

/**
 * Builds the configuration of one SDK for the activator factories, and picks the signals of a
 * configuration that its feature manager turns on.
 */
object SdkConfigurationFactory {

    /**
     * The configuration of the SDK [providerName] in this setup run: its feature manager, its
     * credentials and the signals it can send, in the given order.
     */
    @JvmStatic
    fun create(
        setup: SetupConfiguration,
        providerName: ProviderName,
        featureManager: FeatureToggleSource,
        signals: Array<out Signal2>,
        credentials: Credentials,
    ): SdkConfiguration = SdkConfiguration(setup, providerName, featureManager, credentials, signals.toList())

    /** The same, for signals that configure themselves: each one is run through its [Signal2] form. */
    @JvmStatic
    fun create(
        setup: SetupConfiguration,
        providerName: ProviderName,
        featureManager: FeatureToggleSource,
        signals: Array<out SignalBase>,
        credentials: Credentials,
    ): SdkConfiguration = SdkConfiguration(
        setup, providerName, featureManager, credentials, signals.map { it.asSignal2() },
    )

    /**
     * The configured signals whose kind the feature manager sets up. A feature manager that keeps
     * no per-signal configs leaves every signal in.
     */
    @JvmStatic
    fun enabledSignals(config: SdkConfiguration): List<Signal2> {
        val featureManager = config.featureManager as? AbstractFeatureManager ?: return config.signals
        @Suppress("UNCHECKED_CAST")
        val enabled = featureManager.primarySignals.value as List<Signal>
        return config.signals.filter { it.signal in enabled }
    }
}
