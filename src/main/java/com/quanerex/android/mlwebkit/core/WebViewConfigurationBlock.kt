/*
 * Applies the view's configurator to its WebView, then marks configuration ready.
 */
package com.quanerex.android.mlwebkit.core

internal class WebViewConfigurationBlock(
    private val view: WebKitView
) {
    suspend fun run() {
        WebKitView.getWebViewConfiguratorOf(view).configure(view.webView)
        // This is set only after configure returns.
        view.configReadyState.setValue(true)
    }
}
