/*
 * Forwards a named method call for a given web view to the associated WebKitView, and silently
 * does nothing when no view is available.
 */
package com.quanerex.android.mlwebkit.core.action.api

import com.quanerex.android.mlwebkit.core.WebKitView
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

internal class WebKitScriptBridge(webKitView: WebKitView?) {
    private val webKitView: WebKitView? by WeakDelegate(webKitView)

    fun callWebViewMethod(webView: Any?, method: String) {
        webKitView?.executeJavascriptMethod(webView, method)
    }
}
