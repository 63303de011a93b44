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

/**
 * `ErrorClassifier` is responsible for categorizing errors based on their type, context, and
 * network-related conditions. It evaluates the context of the error, network capabilities,
 * and relevant status codes to determine the appropriate `ErrorReason`.
 */
class ErrorClassifier {

    /**
     * A list of context network exceptions that are always classified as [ErrorReason.NetworkError].
     * These exceptions indicate specific network connectivity issues.
     */
    private val exceptionTypes = arrayOf(
        UnknownHostException::class,          // Raised when the host cannot be resolved.
        SocketTimeoutException::class,        // Raised when the socket times out.
        SocketException::class,               // Raised for general socket-related errors.
        SSLHandshakeException::class,         // Raised when SSL handshake fails.
        SSLException::class,                  // Raised for SSL-related errors.
        ConnectException::class,              // Raised when a connection cannot be established.
        StreamResetException::class,          // Raised when an HTTP/2 stream is reset unexpectedly.
        UnknownServiceException::class,       // Raised when the service is unknown.
        ConnectionShutdownException::class    // Raised when an HTTP/2 connection has been shut down.
    )

    /**
     * Classifies an error based on its type, context, and network conditions.
     *
     * @param context The Android [Context] used to access system services like [ConnectivityManager].
     * @param error The [Throwable] representing the error that occurred.
     * @param httpCode An optional HTTP status code associated with the error.
     * @return An [ErrorReason] indicating the category of the error.
     */
    fun classify(context: Context, error: Throwable, httpCode: Int?): ErrorReason {
        // If the exception matches any of the predefined context network issues, classify as NetworkError.
        if (exceptionTypes.any { it.isInstance(error) }) return ErrorReason.NetworkError

        // Retrieve the ConnectivityManager system service to check network capabilities.
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
                ?: return ErrorReason.NetworkError
        // Without an active network the device is treated as offline, so the result is
        // NetworkError whatever the HTTP code.
        val activeNetwork = connectivityManager.activeNetwork ?: return ErrorReason.NetworkError
        // May be null if the network is no longer known; that case falls through to NetworkError
        // below.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)

        // Check if the network has valid transport types such as Wi-Fi, Cellular, or Ethernet.
        val hasValidTransport = networkCapabilities?.let {
            // Only these three transports count as usable; a network with none of them is
            // classified as NetworkError.
            it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                it.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
        } ?: false

        // On a usable connection every error outside exceptionTypes is blamed on the server unless
        // a 429 is found.
        return if (hasValidTransport) {
            // Handle specific HTTP status codes or generic server errors when network is valid.
            when {
                // The code inside a Retrofit HttpException is checked first: an HttpException with
                // code 429 and httpCode 500 gives TooManyRequests.
                error is HttpException && error.code() == HTTP_TOO_MANY_REQUESTS ->
                    ErrorReason.TooManyRequests
                // Covers errors that are not HttpException; an httpCode of 503 or null gives
                // ServerError.
                httpCode == HTTP_TOO_MANY_REQUESTS -> ErrorReason.TooManyRequests
                else -> ErrorReason.ServerError
            }
        } else {
            // If network capabilities are null or invalid, classify as NetworkError.
            ErrorReason.NetworkError
        }
    }

    companion object {
        /**
         * HTTP status for Too Many Requests.
         */
        private const val HTTP_TOO_MANY_REQUESTS = 429
    }
}
