/*
 * Writes a log line each time a WebView starts loading, through the logger configuration's
 * optional logger.
 */
package com.quanerex.android.mlwebkit.component.interceptors.loadstarted

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.core.interceptors.ConnectionTimeoutListener

/**
 * Interceptor that logs when loading starts.
 */
class LogLoadStartedInterceptor(private val loggerConfig: LoggerConfig) : ConnectionTimeoutListener {

    override fun onLoadStarted(webViewUrl: String?) {
        // Skipped when no logger is set; a null URL is printed as the text null.
        loggerConfig.logger?.log("Started loading the URL $webViewUrl.")
    }

    companion object
}
