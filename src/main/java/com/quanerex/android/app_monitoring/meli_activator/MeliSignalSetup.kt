package com.quanerex.android.app_monitoring.meli_activator

import com.quanerex.android.app_monitoring.instrumentation.network.NetworkInterceptor
import com.quanerex.android.app_monitoring.setup.infra.activator.ActivatorFeature
import com.quanerex.android.app_monitoring.setup.features.signal.Signal2
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfigurationFactory
import com.quanerex.android.app_monitoring.setup.infra.features.propagateSignal.link.PropagationLink

/**
 * The signal side of the in-house monitoring SDK: its configuration, the network instrumentation
 * that sends the session id on every call, and the link to the session's replay.
 */
internal class MeliSignalSetup(private val config: SdkConfiguration) : ActivatorFeature() {

    override fun getConfiguration(): SdkConfiguration = config

    /** The modules handed to the activator whose signal the feature manager turns on. */
    override fun getSignals(): List<Signal2> = SdkConfigurationFactory.enabledSignals(config)

    override fun getNetworkInstrumentation(): NetworkInterceptor =
        SessionHeaderInstrumentation(config.sessionManager)

    override fun getLinkProvider(): PropagationLink =
        SessionReplayLink(config.sessionManager, config.attributes, config.clientManager)
}
