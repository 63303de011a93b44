package com.quanerex.android.nfcpayments.core.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connectivity checks used by the NFC payment flows before they call the backend and when they
 * tag tracks as online or offline payments.
 */
object NetworkUtils {

    /**
     * True when the active network can reach the internet. Without a connectivity service or an
     * active network the answer is false.
     */
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val network = manager.activeNetwork ?: return false
        val capabilities = manager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * Same check as [isNetworkAvailable], for callers that ask whether the device is connected.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isNetworkAvailable(context)

    /**
     * Same check as [isNetworkAvailable], read by the payment trackers as the online flag.
     */
    @JvmStatic
    fun isOnline(context: Context): Boolean = isNetworkAvailable(context)
}
