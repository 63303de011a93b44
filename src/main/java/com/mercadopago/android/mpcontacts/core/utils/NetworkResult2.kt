/*
 * Sorts a failure into one of three results: Success wraps any payload, NetworkError marks
 * failures traced to connectivity, and Error holds the rest. fromError first tests the throwable's
 * class against socket, DNS and TLS exception types, then falls back to scanning its lowercased
 * message for network words or a dotted address.
 */
package com.mercadopago.android.mpcontacts.core.utils

import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.NoRouteToHostException
import java.net.PortUnreachableException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException

sealed class NetworkResult2 {

    data class Success(val data: Any?) : NetworkResult2()

    data class Error(val error: Throwable) : NetworkResult2()

    data class NetworkError(val error: Throwable) : NetworkResult2()

    companion object Factory {
        /**
         * isInstance also matches subclasses, so any subclass of a listed type counts as a network
         * error.
         */
        private val networkExceptions = listOf(
            UnknownHostException::class.java,
            SSLHandshakeException::class.java,
            ConnectException::class.java,
            NoRouteToHostException::class.java,
            SocketTimeoutException::class.java,
            PortUnreachableException::class.java,
            SocketException::class.java,
            InterruptedIOException::class.java,
            SSLException::class.java
        )

        /**
         * Matched as plain substrings of the lowercased message, so a keyword found inside a
         * longer word still counts.
         */
        private val networkKeywords = listOf(
            "connection", "socket", "timeout", "time out", "unreachable",
            "host", "proxy", "connect", "ip address", "dns", "offline",
            "no internet", "net::", "red", "conexión", "tiempo de espera",
            "servidor", "gateway", "refused", "reset", "closed"
        )

        /**
         * Four dot-separated groups of one to three digits; the group values are not
         * range-checked.
         */
        private val ipAddressPattern = "\\b(?:\\d{1,3}\\.){3}\\d{1,3}\\b".toRegex()

        // Classifies an error as a network error by its type, or by keywords or an IP address in its message.
        fun fromError(error: Throwable): NetworkResult2 {
            if (networkExceptions.any { it.isInstance(error) }) {
                return NetworkError(error)
            }

            // A null message skips both text checks, so that error becomes Error unless its type
            // matched above.
            val lowerCaseMessage = error.message?.lowercase()
            val containsNetworkWord = lowerCaseMessage != null &&
                    networkKeywords.any { lowerCaseMessage.contains(it) }

            val containsIp = lowerCaseMessage != null && ipAddressPattern.containsMatchIn(lowerCaseMessage)

            return if (containsNetworkWord || containsIp) {
                NetworkError(error)
            } else {
                Error(error)
            }
        }
    }
}
