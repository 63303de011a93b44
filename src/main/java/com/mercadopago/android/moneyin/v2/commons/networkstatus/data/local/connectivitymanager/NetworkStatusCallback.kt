package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.trySendBlocking

/**
 * Passes the system's network changes on to [channel]: an available network as Connected, a lost
 * or unavailable one as Disconnected.
 */
class NetworkStatusCallback(
    private val channel: SendChannel<ConnectivityStatus>
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        channel.trySendBlocking(ConnectivityStatus.Connected)
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        channel.trySendBlocking(ConnectivityStatus.Disconnected)
    }

    override fun onUnavailable() {
        super.onUnavailable()
        channel.trySendBlocking(ConnectivityStatus.Disconnected)
    }
}
