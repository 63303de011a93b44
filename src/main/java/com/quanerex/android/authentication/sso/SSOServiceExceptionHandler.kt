/*
 * Turns an exception thrown while starting the SSO service into a message chosen by Android
 * version. It stores that message in exceptionMessage and then logs through Log.debug.
 * trackingException is the only public entry point, and it sets the message before logging because
 * logException checks that field.
 */
package com.quanerex.android.authentication.sso

import android.app.BackgroundServiceStartNotAllowedException
import android.app.ForegroundServiceStartNotAllowedException
import android.os.Build
import com.quanerex.android.commons.logging.Log

internal class SSOServiceExceptionHandler {

    /**
     * Holds the message from the latest trackingException call and is overwritten on each call;
     * each launcher strategy owns its own handler instance.
     */
    private var exceptionMessage: String? = null

    private fun getMessageFromVersions(exception: Exception): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (exception is ForegroundServiceStartNotAllowedException) {
                SERVICE_RESTRICTED_EXCEPTION_MESSAGE
            } else if (exception is BackgroundServiceStartNotAllowedException) {
                BG_SERVICE_RESTRICTED_EXCEPTION_MESSAGE
            } else {
                // Unmatched exceptions use their own message, or the generic text when that
                // message is null.
                exception.message ?: GENERIC_SSO_EXCEPTION
            }
        } else {
            // Only below S are SecurityException and IllegalStateException mapped to fixed texts;
            // on S and above they fall through to their own message.
            if (exception is SecurityException) {
                SECURITY_EXCEPTION_MESSAGE
            } else if (exception is IllegalStateException) {
                ILLEGAL_STATE_EXCEPTION_MESSAGE
            } else {
                exception.message ?: GENERIC_SSO_EXCEPTION
            }
        }

    private fun logException() {
        if (exceptionMessage != null) {
            Log.debug(this)
        }
    }

    fun trackingException(exception: Exception) {
        // The message must be computed before logException runs, since logging is conditional on
        // it.
        exceptionMessage = getMessageFromVersions(exception)
        logException()
    }

    companion object {
        private const val GENERIC_SSO_EXCEPTION = "Error executing Single Sign On services"
        private const val SERVICE_RESTRICTED_EXCEPTION_MESSAGE = "SSO foreground service is restricted to start for background restriction."
        private const val BG_SERVICE_RESTRICTED_EXCEPTION_MESSAGE = "SSO background service is restricted to start, application is in a state where the service can not be started."
        private const val SECURITY_EXCEPTION_MESSAGE =  "SSO Foreground service Caller does not have permission to access the service or service can not be found"
        private const val ILLEGAL_STATE_EXCEPTION_MESSAGE = "SSO background service is restricted to start, application is in a state where the service can not be started."
    }
}
