package com.quanerex.android.mlwebkit.component.interceptors.loadfinished

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener

/**
 * Interceptor that forwards a load finished without error to the load-finished handlers of the component configuration.
 */
class CoreLoadFinishedInterceptor(
    private val config: WebkitComponentConfig
) : BridgeConnectedListener {

    /**
     * Only successful loads reach the handlers from here, each with a null error that they read as
     * success.
     */
    override suspend fun onLoadFinished(webViewUrl: String?, error: WebKitCoreError.LoadWebViewError?) {
        if (error != null) {
            return
        }
        config.interceptors.loadFinishedInterceptors.forEach {
            it.handleError(webViewUrl = webViewUrl, error = null)
        }
    }
}
