/*
 * Stops a request before it reaches the network when the device reports no active network with
 * internet capability, and forwards it unchanged otherwise.
 */
package com.quanerex.android.user_blocker.networking.interceptors

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.quanerex.android.user_blocker.networking.exceptions.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Este interceptor lanza [NoConnectivityException] cuando no hay una red
 * activa con acceso a internet.
 */
class NoConnectivityInterceptor(
    private val connectivityManager: ConnectivityManager?
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val network = connectivityManager?.activeNetwork
        // A null manager, no active network or unknown capabilities all leave this null, and the
        // check below treats that as offline.
        val networkCapabilities = connectivityManager?.getNetworkCapabilities(network)

        if (networkCapabilities == null ||
            !networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        ) {
            // Thrown from inside the interceptor chain, so the caller of the request receives it
            // instead of a response.
            throw NoConnectivityException()
        }

        return chain.proceed(chain.request())
    }
}
