/*
 * Refuses to send requests when the active network lacks internet capability, failing fast with
 * NoConnectivityException instead.
 */
package com.quanerex.android.portable_widget.core.networking.interceptors

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.android.portable_widget.core.networking.exceptions.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

internal class NetworkConnectivityInterceptor(
    private val connectivityManager: ConnectivityManager?,
) : Interceptor {

    @Throws(NoConnectivityException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A null manager, no active network or unknown capabilities all leave this null, which
        // falls to the throw branch.
        val networkCapabilities = connectivityManager
            ?.getNetworkCapabilities(connectivityManager.activeNetwork)
        if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
            return chain.proceed(chain.request())
        } else {
            throw NoConnectivityException()
        }
    }
}
