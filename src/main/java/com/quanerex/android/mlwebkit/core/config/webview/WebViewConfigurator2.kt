package com.quanerex.android.mlwebkit.core.config.webview

import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import com.quanerex.android.mlwebkit.core.clients.BridgeWebViewClient
import com.quanerex.android.mlwebkit.core.clients.VideoWebChromeClient
import com.quanerex.android.mlwebkit.core.config.webkit.WebKitConfig
import com.quanerex.android.mlwebkit.core.js.WebKitJavascriptChannel
import com.quanerex.android.mlwebkit.core.js.WebkitJsSdkChannel
import com.quanerex.android.mlwebkit.core.utils.WebKitCookieManager

class WebViewConfigurator2 internal constructor(
    private val cookieManager: WebKitCookieManager,
    private val webKitClient: BridgeWebViewClient,
    private val webKitChromeClient: VideoWebChromeClient,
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

    /** The chrome client set on the configured WebViews. */
    val chromeClient: WebChromeClient
        get() = webKitChromeClient

    /**
     * Sets the clients and bridges on [webView] (see [configureWebView]) and calls [onScrollChanged]
     * whenever it scrolls.
     */
    fun configure(webView: WebView?, onScrollChanged: () -> Unit) {
        configureWebView(webView)
        webView?.setOnScrollChangeListener { _, _, _, _, _ -> onScrollChanged() }
    }

    /**
     * Applies [config] to [webView]: with caching on, cached pages are used before the network;
     * a chrome client given by the configuration replaces the default one.
     */
    fun updateSettings(webView: WebView?, config: WebKitConfig) {
        webView ?: return
        webView.settings.cacheMode =
            if (config.cacheEnabled) WebSettings.LOAD_CACHE_ELSE_NETWORK else WebSettings.LOAD_DEFAULT
        config.webChromeClient?.let { webView.webChromeClient = it }
        config.attachmentEnabled?.let {
            webView.settings.allowFileAccess = it
            webView.settings.allowContentAccess = it
        }
    }

    /** Stops the scroll callbacks that [configure] set on [webView]. */
    fun unregisterCallbacks(webView: WebView) {
        webView.setOnScrollChangeListener(null)
    }
}
