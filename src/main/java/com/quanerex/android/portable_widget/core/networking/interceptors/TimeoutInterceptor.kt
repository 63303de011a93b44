/*
 * Lets a request override the chain's connect, read and write timeouts through special headers
 * given in milliseconds. The headers are stripped before the request is sent.
 */
package com.quanerex.android.portable_widget.core.networking.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

internal class TimeoutInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val builder = originalRequest.newBuilder()

        val connectTimeout: Int
        val readTimeout: Int
        val writeTimeout: Int

        // Example: CONNECT_TIMEOUT "5000" gives a 5000 ms connect timeout, while read and write
        // keep the chain's values. A non-numeric value throws NumberFormatException from toInt.
        val connectNew = originalRequest.header("CONNECT_TIMEOUT")
        if (connectNew != null) {
            connectTimeout = connectNew.toInt()
            // Removing the header keeps it from reaching the server.
            builder.removeHeader("CONNECT_TIMEOUT")
        } else {
            connectTimeout = chain.connectTimeoutMillis()
        }

        val readNew = originalRequest.header("READ_TIMEOUT")
        if (readNew != null) {
            readTimeout = readNew.toInt()
            builder.removeHeader("READ_TIMEOUT")
        } else {
            readTimeout = chain.readTimeoutMillis()
        }

        val writeNew = originalRequest.header("WRITE_TIMEOUT")
        if (writeNew != null) {
            writeTimeout = writeNew.toInt()
            builder.removeHeader("WRITE_TIMEOUT")
        } else {
            writeTimeout = chain.writeTimeoutMillis()
        }

        val finalRequest = builder.build()
        // The adjusted chain applies only to this call and the interceptors after it.
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(finalRequest)
    }
}
