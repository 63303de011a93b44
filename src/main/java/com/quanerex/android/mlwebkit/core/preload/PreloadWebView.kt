package com.quanerex.android.mlwebkit.core.preload

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.webkit.WebView
import android.widget.RelativeLayout
import com.quanerex.android.mlwebkit.core.preload.client.PreloadWebViewClient
import com.quanerex.android.mlwebkit.core.preload.javascript.CommunicationChannel
import com.quanerex.android.mlwebkit.core.preload.javascript.WebkitJsSdkChannelWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * Internal [WebView] Extension for Webkit Core. It adds specific Preload WebView configuration, as well as it's bridge.
 */
internal class PreloadWebView(
    context: Context,
    width: Int = MATCH_PARENT,
    height: Int = MATCH_PARENT,
    userAgent: (String) -> String
) : WebView(context) {

    /**
     * Storage the postMessage communication channel.
     * It is SuppressLint because the interface does not have JavascriptInterface
     */
    @SuppressLint("JavascriptInterface")
    val communicationChannel: CommunicationChannel = CommunicationChannel(this)

    /**
     * Storage class that provides methods to communicate from webkit to native and vice-versa
     */
    val sdkWrapper: WebkitJsSdkChannelWrapper = WebkitJsSdkChannelWrapper()

    init {
        layoutParams = RelativeLayout.LayoutParams(width, height)
        // These names become global JavaScript objects in the page, so page scripts depend on
        // them. Interfaces apply from the next page load, so they are added before any load.
        addJavascriptInterface(communicationChannel, "WebviewSDKCommunicationChannel")
        addJavascriptInterface(sdkWrapper, "WebViewSDK")
        // The page sees no bridge or client until this runs.
        webViewClient = PreloadWebViewClient(PreloadClientDelegate(this))
        // The lambda receives the default user agent, and its result replaces it.
        this.settings.userAgentString = userAgent(this.settings.userAgentString)
    }

    fun matchParent() {
        layoutParams = RelativeLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
    }

    /**
     * Reload uses this scope and callback only when sdkWrapper has no channel.
     */
    fun setupReloadFallback(scope: CoroutineScope, onReload: suspend () -> Unit) {
        sdkWrapper.scope = scope
        sdkWrapper.onReload = onReload
    }


}
