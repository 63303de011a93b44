package com.quanerex.android.app_monitoring.bugsnag_error_tracking

import com.bugsnag.android.Configuration
import com.quanerex.android.app_monitoring.bugsnag_error_tracking.signalConfiguration.BugsnagSignalConfiguration
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import kotlin.reflect.full.createInstance

/**
 * The signal side of the Bugsnag activator. Every signal fills in the same Bugsnag
 * configuration, made once from the first Bugsnag credential of the SDK configuration (a default
 * credential when there is none).
 */
internal class BugsnagSignalSetup(private val config: SdkConfiguration) : ActivatorFeature() {

    private val credential: BugsnagCredential by lazy {
        config.credentials.getCredential(BugsnagCredential::class.java)
            ?: BugsnagCredential::class.createInstance()
    }

    private val signalConfiguration: BugsnagSignalConfiguration by lazy {
        BugsnagSignalConfiguration(Configuration(credential.apiKey), credential)
    }

    override fun getConfiguration(): SdkConfiguration = config

    override fun getSignals(): List<Signal2> = SdkConfigurationFactory.enabledSignals(config)

    override fun getSignalContract(): SignalContract = signalConfiguration
}
