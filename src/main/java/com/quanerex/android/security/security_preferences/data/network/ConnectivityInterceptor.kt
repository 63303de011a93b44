package com.quanerex.android.security.security_preferences.data.network

import com.quanerex.android.restclient.RestClient
import okhttp3.Interceptor
import okhttp3.Response
import java.net.ConnectException

/**
 * Fails a security request before it is sent when the device is offline, with a
 * ConnectException (what the security API callers read as a connection error). Without the
 * application context the rest client keeps, the request goes ahead unchecked.
 */
class ConnectivityInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val context = RestClient.appContextRef?.get()
        if (context != null && !NetworkConnectionChecker(context).isConnected()) {
            throw ConnectException("No network connection")
        }
        return chain.proceed(chain.request())
    }
}
