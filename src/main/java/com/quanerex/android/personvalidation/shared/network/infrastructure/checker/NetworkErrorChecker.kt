/*
 * Static helpers that classify failures. One says whether a throwable is a connectivity or TLS
 * error, and the other says whether an HTTP status code is worth retrying.
 */
package com.quanerex.android.personvalidation.shared.network.infrastructure.checker

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.security.cert.CertificateException
import javax.net.ssl.SSLHandshakeException

class NetworkErrorChecker {

    companion object {

        /**
         * Matching uses the exact runtime class, so subclasses do not count.
         * SocketTimeoutException matches because it is listed itself, while any other
         * SocketException subclass returns false.
         */
        @JvmStatic
        fun isNetworkError(throwable: Throwable): Boolean = listOf(
            UnknownHostException::class,
            ConnectException::class,
            SocketException::class,
            SocketTimeoutException::class,
            InterruptedIOException::class,
            SSLHandshakeException::class,
            CertificateException::class
        ).contains(throwable::class)

        /**
         * Only 408, 410, 499 and 504 return true; for example, 500 or 503 return false.
         */
        @JvmStatic
        fun isRetryableStatusCode(statusCode: Int): Boolean = listOf(
            HttpURLConnection.HTTP_CLIENT_TIMEOUT,
            HttpURLConnection.HTTP_GONE,
            499, // Nginx custom status code (client closed request)
            HttpURLConnection.HTTP_GATEWAY_TIMEOUT
        ).contains(statusCode)
    }
}
