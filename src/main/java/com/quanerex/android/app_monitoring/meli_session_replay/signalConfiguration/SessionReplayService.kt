package com.quanerex.android.app_monitoring.meli_session_replay.signalConfiguration

import android.view.View
import com.quanerex.android.app_monitoring.core.services.MonitoringService
import com.quanerex.android.app_monitoring.meli_session_replay.WebViewMapping
import com.quanerex.android.app_monitoring.meli_session_replay.extension.ReplayExtension
import com.quanerex.android.app_monitoring.setup.infra.data.remote.client.RemoteClient

/**
 * The session replay service of one SDK configuration: it knows the client the recorded
 * segments are sent with and the view mappers that the replay extensions bring.
 */
class SessionReplayService(
    val remoteClient: RemoteClient,
    extensions: List<ReplayExtension>,
) : MonitoringService {

    /** Every mapper of every extension, in the order of the extensions. */
    val mappings: List<WebViewMapping<*>> = extensions.flatMap { it.mappers }

    /** The first mapping whose view class [view] belongs to, or null when none applies. */
    fun mappingFor(view: View): WebViewMapping<*>? = mappings.firstOrNull { it.supports(view) }
}
