/*
 * Logs the URL of each request about to load and returns the request unchanged, so it never alters
 * or blocks a load.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated(
    message = "This class is deprecated and moved to component module." +
        " This will be removed in future versions."
)
internal class LogBeforeLoadInterceptor(private val webkitLogger: WebkitLogger) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // The URL is embedded as-is, so the log line shows whatever the request carries, query
        // string included.
        webkitLogger.log("Preparing to start loading the URL: ${request.url}.")
        return request
    }
}
