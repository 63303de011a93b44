package com.quanerex.android.app_monitoring.meli_session_replay.signalConfiguration

import android.content.Context
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.meli_activator.ActivatorModule
import com.quanerex.android.app_monitoring.meli_session_replay.extension.ReplayExtension
import com.quanerex.android.app_monitoring.setup.features.featureManager.Signal
import com.quanerex.android.app_monitoring.setup.features.signal.SignalContract
import com.quanerex.android.app_monitoring.setup.infra.configuration.SdkConfiguration
import com.quanerex.android.app_monitoring.setup.infra.data.remote.client.RemoteClient

/**
 * The session replay module of the in-house monitoring SDK: segments go out through
 * [remoteClient], and [extensions] add the mappers of the views they support.
 */
class SignalConfiguration(
    private val remoteClient: RemoteClient,
    private val extensions: List<ReplayExtension>,
) : ActivatorModule() {

    override val signal: Signal = Signal.SessionReplay

    /** A new service per call, holding the client and every extension's mappers. */
    override fun createService(sdkConfig: SdkConfiguration): MonitoringService =
        SessionReplayService(remoteClient, extensions)

    /**
     * The replay needs no SDK-side setup: recording starts when its service is registered, and
     * the signal contract carries nothing for it.
     */
    override fun setup(context: Context, sdkConfig: SdkConfiguration, signalConfiguration: SignalContract) = Unit
}
