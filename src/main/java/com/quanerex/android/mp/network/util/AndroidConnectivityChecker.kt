/*
 * Reports whether the device has usable internet by asking ConnectivityManager for the active
 * network and then its capabilities; if either lookup yields null, the answer is false.
 */
package com.quanerex.android.mp.network.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

public class AndroidConnectivityChecker(private val context: Context) : NetworkUtils {
    override fun isNetworkAvailable(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Both flags are required: INTERNET means the network claims internet access, and
        // VALIDATED means the system's connectivity check on it succeeded.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) &&
                capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
    }
}
