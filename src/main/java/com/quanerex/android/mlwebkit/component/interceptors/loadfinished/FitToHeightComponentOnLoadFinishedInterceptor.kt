/*
 * Lets the component view take its content's height once a WebView load finishes, but only when
 * the component configuration enables fitting to content height.
 */
package com.quanerex.android.mlwebkit.component.interceptors.loadfinished

import android.view.ViewGroup
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.core.error.WebKitCoreError
import com.quanerex.android.mlwebkit.core.interceptors.BridgeConnectedListener

/**
 * Interceptor that resizes the height of the WebView to match the content when loading finishes.
 */
class FitToHeightComponentOnLoadFinishedInterceptor(
    private val componentView: WebkitComponentView,
    private val config: WebkitComponentConfig
) : BridgeConnectedListener {

    /**
     * Runs for every finished load, including one that ended with an error, because the error
     * argument is never checked.
     */
    override suspend fun onLoadFinished(webViewUrl: String?, error: WebKitCoreError.LoadWebViewError?) {
        if (config.fitToContentHeight) {
            // WRAP_CONTENT replaces any fixed height, so the view's height follows the loaded
            // page.
            componentView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
