/*
 * Decides which ErrorReason a failure maps to by checking three things in order. A known network
 * exception type wins first, then a missing or unusable device connection, and only then the HTTP
 * 429 status. Anything that passes all three checks falls back to ServerError.
 */
package com.quanerex.android.errorhandler.v2.core.factory

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.net.UnknownServiceException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLHandshakeException
import okhttp3.internal.http2.ConnectionShutdownException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

class ErrorReasonClassifier {

    private companion object {
        const val HTTP_TOO_MANY_REQUESTS = 429
    }

    /**
     * isInstance also matches subclasses, so any subtype of a listed class, such as another
     * SSLException subtype, counts as a network error.
     */
    private val networkErrorTypes = arrayOf(
        UnknownHostException::class,
        SocketTimeoutException::class,
        SocketException::class,
        SSLHandshakeException::class,
        SSLException::class,
        ConnectException::class,
        StreamResetException::class,
        UnknownServiceException::class,
        ConnectionShutdownException::class
    )

    fun classify(
        context: Context,
        error: Throwable,
        code: Int?
    ): ErrorReason {

        val isNetworkException = networkErrorTypes.any { it.isInstance(error) }
        if (isNetworkException) return ErrorReason.NetworkError

        // If the service is missing or is not a ConnectivityManager, the failure is treated as a
        // network error.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return ErrorReason.NetworkError

        val activeNetwork = connectivityManager.activeNetwork ?: return ErrorReason.NetworkError
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Only Wi-Fi, cellular or Ethernet transports count as connected; a network that reports
        // none of them, for example Bluetooth only, gives NetworkError.
        if (capabilities == null ||
            !(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        ) {
            return ErrorReason.NetworkError
        }

        // Either source may report 429: an HttpException carrying 429, or any error passed with
        // code = 429, gives TooManyRequests; an HttpException with 503 and a null code gives
        // ServerError.
        val isTooManyRequests =
            (error as? HttpException)?.code() == HTTP_TOO_MANY_REQUESTS ||
                code == HTTP_TOO_MANY_REQUESTS

        return if (isTooManyRequests) {
            ErrorReason.TooManyRequests
        } else {
            ErrorReason.ServerError
        }
    }
}
