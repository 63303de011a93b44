package com.quanerex.android.mlwebkit.core.config.webview

import android.webkit.WebView
import com.quanerex.android.mlwebkit.core.clients.WebChromeClient2
import com.quanerex.android.mlwebkit.core.clients.WebViewBridgeClient
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.WebkitJsSdkChannel
import com.quanerex.android.mlwebkit.core.utils.WebKitCookieManager

class WebViewConfigurator2(
    private val cookieManager: WebKitCookieManager,
    private val webKitClient: WebViewBridgeClient,
    private val webKitChromeClient: WebChromeClient2,
    private val javascriptChannel: WebKitJavascriptChannel,
    private val webkitJsSdkChannel: WebkitJsSdkChannel
) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     * configureWebView never reads it.
     */
    lateinit var url: String

    /**
     * A null WebView makes this a no-op.
     */
    fun configureWebView(webView: WebView?) {
        webView?.apply {
            webViewClient = webKitClient
            webChromeClient = webKitChromeClient
            // Each name becomes a global object that page scripts call. Renaming one breaks pages
            // that use it, and an injected object only shows up after the next page load.
            addJavascriptInterface(javascriptChannel, "WebviewSDKCommunicationChannel")

            addJavascriptInterface(webkitJsSdkChannel, "WebViewSDK")
        }
    }
}
