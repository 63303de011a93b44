package com.quanerex.android.mlwebkit.core.preload.javascript

import android.webkit.JavascriptInterface
import com.quanerex.android.mlwebkit.core.preload.PreloadWebView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The postMessage bridge of a [PreloadWebView] (the page sees it as WebviewSDKCommunicationChannel).
 * While the WebView is preloaded only the connection is served: each message goes to the
 * [PreloadConnectionHandler], which answers the first connection message.
 */
internal class CommunicationChannel(webView: PreloadWebView) {

    /** Holds the connection's params once the page has connected. */
    val connectionHandler = PreloadConnectionHandler(webView)

    // JavaScript calls in on a background thread; the answer is evaluated on the main thread.
    private val scope = MainScope()

    @JavascriptInterface
    fun executeNative(jsonMapString: String) {
        scope.launch {
            connectionHandler.executeConnect(jsonMapString)
        }
    }
}
