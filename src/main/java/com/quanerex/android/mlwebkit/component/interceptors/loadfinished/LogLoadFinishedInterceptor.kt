/*
 * Writes a log line when a WebView load finishes without an error, through the optional logger
 * held by the logger configuration.
 */
package com.quanerex.android.mlwebkit.component.interceptors.loadfinished

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.component.config.model.interceptor.WebkitComponentErrorHandler
import com.quanerex.android.mlwebkit.component.errors.WebkitComponentError

/**
 * Interceptor that logs when loading finishes without an error.
 */
class LogLoadFinishedInterceptor(
    private val loggerConfig: LoggerConfig
) : WebkitComponentErrorHandler {

    override suspend fun handleError(
        webViewUrl: String?,
        error: WebkitComponentError?
    ) {
        // A non-null error means the load failed, so nothing is logged for it here.
        if (error != null) {
            return
        }
        // With no logger configured, the ?. call does nothing; a null URL appears in the message
        // as the text null.
        loggerConfig.logger?.log("Finished loading the WebView: $webViewUrl")
    }

    companion object
}
