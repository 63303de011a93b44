/*
 * Tracks whether the network is available, starting out true; onAvailable sets it to true, and
 * onLost sets it to false and then calls the optional listener.
 */
package com.mercadopago.android.isp.point.softpos.sdk.ttp.presentation.service.networkcallback

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

internal class NetworkAvailabilityCallback(context: Context, private val networkRequestProvider: NetworkCallbackRequestProvider)
    : ConnectivityManager.NetworkCallback() {

    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    var isAvailable: Boolean = true
        private set
    /**
     * Runs only after isAvailable has already been set to false, so the listener sees the updated
     * state.
     */
    var onLostListener: (() -> Unit)? = null

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        isAvailable = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        isAvailable = false
        onLostListener?.invoke()
    }
}
