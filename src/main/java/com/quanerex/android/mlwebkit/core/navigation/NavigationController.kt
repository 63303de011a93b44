/*
 * Keeps a WebView through WeakDelegate alongside a settable back-forward list that starts null.
 */
package com.quanerex.android.mlwebkit.core.navigation

import android.webkit.WebBackForwardList
import android.webkit.WebView
import com.quanerex.android.mlwebkit.utils.delegates.WeakDelegate

class NavigationController(webView: WebView?) {
    private val webView: WebView? by WeakDelegate(webView)

    var backForwardList: WebBackForwardList? = null
}
