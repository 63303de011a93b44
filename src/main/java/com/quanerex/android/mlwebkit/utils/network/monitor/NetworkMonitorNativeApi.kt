package com.quanerex.android.mlwebkit.utils.network.monitor

import com.quanerex.android.mlwebkit.pagenativeactions.actions.network.NetworkEventListener
import com.quanerex.android.mlwebkit.utils.network.ConnectionType
import com.quanerex.android.mlwebkit.utils.network.NetworkStateDetails

/**
 * Network monitoring of a component: it starts while the component is shown and stops with it.
 * The getters read the active network; a registered listener hears the state changes.
 */
interface NetworkMonitorNativeApi {
    fun startMonitoring()

    fun stopMonitoring()

    /** Whether the active network is metered; null when unknown. */
    fun isConnectionExpensive(): Boolean?

    fun getConnectionType(): ConnectionType

    /** The effective connection type ("slow-2g", "2G", "3G", "4G"; "none"). */
    fun getEffectiveType(): String

    fun isInternetReachable(): Boolean?

    /** Whether the system validated the active network; null when unknown. */
    fun isValidated(): Boolean?

    fun isConnected(): Boolean

    /** Sends the state changes to [listener]; one listener at a time. */
    fun registerListener(listener: NetworkEventListener, enableRealtimeStateNotification: Boolean)

    fun unregisterListener()

    fun getNetworkStateDetails(detailed: Boolean): NetworkStateDetails
}
