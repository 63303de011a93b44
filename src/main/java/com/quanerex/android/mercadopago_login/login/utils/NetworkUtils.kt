/*
 * Reports whether the active network uses Wi-Fi, cellular or Ethernet transport, judged from
 * ConnectivityManager's network capabilities.
 */
package com.quanerex.android.mercadopago_login.login.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

class NetworkUtils(private val context: Context) {

    fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        // A missing service, no active network or null capabilities all fall through to false.
        // Only the transport type is checked, not whether the network actually reaches the
        // internet.
        connectivityManager?.activeNetwork?.let {
            connectivityManager.getNetworkCapabilities(it)?.apply {
                return when {
                    hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                    else -> false
                }
            }
        }
        return false
    }
}
