/*
 * Writes one info log line each time the WebView finishes loading. It ignores both the URL and any
 * load error, so failed loads are logged the same way as successful ones.
 */
package com.quanerex.android.mlwebkit.page.interceptors.loadfinished

import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecated and moved to component module. This will be removed in future versions.")
class LogLoadFinishedInterceptor(
    private val logger: WebkitLogger
) : BridgeConnectedListener {
    override suspend fun onLoadFinished(url: String?, error: WebKitCoreError.LoadWebViewError?) {
        logger.info(
            message = "Finished loading the WebView."
        )
    }
}
