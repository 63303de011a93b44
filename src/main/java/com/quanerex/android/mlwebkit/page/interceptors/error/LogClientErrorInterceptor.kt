/*
 * Logs WebView load errors and always returns them unhandled, so logging never consumes an error.
 * HTTP errors are warned, with status code and URL, only for subframes; every other error is
 * logged at error level with its description when present.
 */
package com.quanerex.android.mlwebkit.page.interceptors.error

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.ErrorInterceptor
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecated and moved to component module. This will be removed in future versions.")
class LogClientErrorInterceptor(
    private val logger: WebkitLogger
) : ErrorInterceptor {
    override fun interceptError(error: WebKitCoreError): InterceptionResult {
        if (error is WebKitCoreError.HttpWebViewError) {
            // Comparing to false skips both main-frame errors and a null isMainFrame, so only
            // errors known to come from a subframe are warned.
            if (error.isMainFrame == false) {
                logger.warn(
                    message = "A HTTP code ${error.statusCode} was received from ${error.url}"
                )
            }
        } else {
            // With a null description orEmpty gives an empty suffix, so the message ends right
            // after "url. ".
            val logMessage = error.description?.let { "Error description: $it" }.orEmpty()
            logger.error(
                message = "An error was received when trying to load the url. $logMessage"
            )
        }

        return InterceptionResult.Unhandled
    }
}
