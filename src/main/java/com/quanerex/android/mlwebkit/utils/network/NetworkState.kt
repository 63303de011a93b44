package com.quanerex.android.mlwebkit.utils.network

/**
 * One reading of the active network, as the network monitor publishes it on each change.
 *
 * @param effectiveType the effective connection type ("slow-2g", "2G", "3G", "4G"; "none").
 * @param isConnectionExpensive whether the network is metered; null without a connectivity service.
 * @param isInternetReachable whether the network reaches the internet (validated); null when unknown.
 * @param details the wifi details, when they were asked for.
 */
data class NetworkState(
    val connectionType: ConnectionType,
    val effectiveType: String?,
    val isConnected: Boolean,
    val isConnectionExpensive: Boolean?,
    val isConnectionSlow: Boolean,
    val isInternetReachable: Boolean?,
    val details: NetworkStateDetails?,
)
