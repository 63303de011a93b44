/*
 * Turns connectivity callbacks for networks with internet capability into a cold flow of Connected
 * and Disconnected values. Each collector gets its own callback, registered when collection starts
 * and unregistered by awaitClose when it ends. Nothing is emitted until the system calls the
 * callback.
 */
package com.quanerex.android.cash_rails.commons.networkstatus.data

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import com.quanerex.android.cash_rails.commons.networkstatus.domain.model.NetworkStatus
import com.quanerex.android.cash_rails.commons.networkstatus.domain.repository.NetworkStatusRepository

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

internal class NetworkStatusProviderImpl(context: Context) : NetworkStatusRepository {

    /**
     * Resolved on first access, when networkStatus is first collected, so constructing the class
     * touches no system service.
     */
    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    val networkStatus: Flow<NetworkStatus> = callbackFlow {
        val networkStatusCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                // Blocks this callback thread while the channel buffer is full rather than
                // dropping the value.
                trySendBlocking(NetworkStatus.Connected)
            }

            override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
                super.onCapabilitiesChanged(network, networkCapabilities)
                // Every capability change re-emits Connected, so collectors can see repeated
                // Connected values.
                trySendBlocking(NetworkStatus.Connected)
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                trySendBlocking(NetworkStatus.Disconnected)
            }

            override fun onUnavailable() {
                super.onUnavailable()
                trySendBlocking(NetworkStatus.Disconnected)
            }
        }
        val request = NetworkRequest
            .Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        connectivityManager.registerNetworkCallback(request, networkStatusCallback)

        // Suspends until collection is cancelled; without it the callback would stay registered.
        awaitClose { connectivityManager.unregisterNetworkCallback(networkStatusCallback) }
    }
}
