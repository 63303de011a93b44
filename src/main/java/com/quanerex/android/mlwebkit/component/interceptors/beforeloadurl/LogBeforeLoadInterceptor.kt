/*
 * Writes the URL of each request that is about to load to the configured logger, if one is set,
 * and passes the request on unchanged.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.component.config.LoggerConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class LogBeforeLoadInterceptor(
    private val loggerConfig: LoggerConfig
) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // With a null logger, the message is neither formatted nor logged.
        loggerConfig.logger?.log(String.format("Preparing to start loading the URL: %s.", request.url))

        return request
    }

    companion object
}
