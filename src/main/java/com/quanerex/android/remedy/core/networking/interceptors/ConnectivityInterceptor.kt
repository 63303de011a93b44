/*
 * Stops a request before it is sent when the device reports no usable network, throwing
 * NoConnectivityException instead of calling proceed.
 */
package com.quanerex.android.remedy.core.networking.interceptors

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.android.remedy.core.networking.exceptions.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

internal class ConnectivityInterceptor(private val connectivityManager: ConnectivityManager?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        // From Android Q the active network must report the internet capability; older versions
        // fall back to activeNetworkInfo's connected flag. A null manager or no active network
        // makes the result false.
        val hasConnectivity = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            connectivityManager?.getNetworkCapabilities(connectivityManager?.activeNetwork)
                    ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        } else {
            connectivityManager?.activeNetworkInfo?.isConnected == true
        }
        if (hasConnectivity) {
            proceed(request())
        } else {
            throw NoConnectivityException()
        }
    }
}
