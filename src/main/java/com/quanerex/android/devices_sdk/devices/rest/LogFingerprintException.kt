/*
 * Error handler for fingerprint sending. It logs unexpected throwables through the fingerprint
 * service, tagged with the section name.
 */
package com.quanerex.android.devices_sdk.devices.rest

import java.io.InterruptedIOException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLException

internal class LogFingerprintException(
    private val fingerprintService: FingerprintService,
    private val section: String,
) : suspend (Throwable) -> Unit {

    override suspend fun invoke(error: Throwable) {
        // Network-level failures are dropped silently. SocketTimeoutException is itself an
        // InterruptedIOException, so the last check already covers it.
        if (error is SocketTimeoutException ||
            error is SocketException ||
            error is UnknownHostException ||
            error is SSLException ||
            error is InterruptedIOException
        ) {
            return
        }
        val tag = "sendFingerprint for section $section"
        // The message embeds the throwable's toString, which usually gives the class name followed
        // by its message.
        val message = "exception: $error"
        fingerprintService.logError(tag, message)
    }
}
