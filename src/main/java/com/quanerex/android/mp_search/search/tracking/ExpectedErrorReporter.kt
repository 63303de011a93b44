/*
 * Sends errors to AppMonitoring's custom error tracking unless they match a fixed set of network,
 * cancellation and other routine exception types. Callers pass every caught error to report, and
 * the filtering happens there.
 */
package com.quanerex.android.mp_search.search.tracking

import com.google.android.gms.common.api.ApiException
import com.quanerex.android.app_monitoring.core.AppMonitoring
import java.io.IOException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import javax.net.ssl.SSLException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException
import okhttp3.internal.http2.StreamResetException
import retrofit2.HttpException

/**
 * Reports errors to AppMonitoring, skipping those whose type
 * is one of the expected exceptions.
 */
object ExpectedErrorReporter {

    /**
     * A throwable matches when its class is any of these types or a subclass of one. For example,
     * a FileNotFoundException is dropped because it extends IOException.
     */
    private val EXPECTED_EXCEPTIONS = setOf(
        ConnectException::class.java,
        SocketTimeoutException::class.java,
        HttpException::class.java,
        NullPointerException::class.java,
        UnknownHostException::class.java,
        InterruptedIOException::class.java,
        IOException::class.java,
        SSLPeerUnverifiedException::class.java,
        ApiException::class.java,
        SocketException::class.java,
        SSLProtocolException::class.java,
        SSLException::class.java,
        StreamResetException::class.java,
        CancellationException::class.java
    )

    fun report(message: String, throwable: Throwable) {
        // Only the throwable's own class is checked, so an unlisted wrapper exception whose cause
        // is listed is still reported.
        if (EXPECTED_EXCEPTIONS.any { it.isAssignableFrom(throwable.javaClass) }) return
        // The original throwable becomes the cause of a new Throwable that carries the caller's
        // message, so its stack trace is kept.
        AppMonitoring.errorTracking.addCustomError(Throwable(message, throwable))
    }
}
