/*
 * Once registered as a connectivity callback, keeps an availability flag. onAvailable sets it, and
 * onLost clears it before running the optional listener.
 */
package com.mercadopago.android.isp.point.mpoc.tte.feature.install.networkcallback

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network

class NetworkAvailabilityCallback(context: Context) : ConnectivityManager.NetworkCallback() {

    var onLostCallback: (() -> Unit)? = null

    /**
     * Starts as true, so it reads as available until a loss is reported.
     */
    var isAvailable = true

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    override fun onAvailable(network: Network) {
        super.onAvailable(network)
        isAvailable = true
    }

    override fun onLost(network: Network) {
        super.onLost(network)
        isAvailable = false
        onLostCallback?.invoke()
    }
}
