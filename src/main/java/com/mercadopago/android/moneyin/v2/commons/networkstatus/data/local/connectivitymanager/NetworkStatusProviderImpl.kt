package com.mercadopago.android.moneyin.v2.commons.networkstatus.data.local.connectivitymanager

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Reports the connection status from the system's ConnectivityManager. The flow is cold: each
 * collector registers its own [NetworkStatusCallback], unregistered when that collection ends.
 */
class NetworkStatusProviderImpl(context: Context) : ConnectivityLocalSource {

    val connectivityManager: ConnectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val networkStatus: Flow<ConnectivityStatus> = callbackFlow {
        val callback = NetworkStatusCallback(channel)
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, callback)
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }

    override fun getFlagged(): Flow<ConnectivityStatus> = networkStatus
}
