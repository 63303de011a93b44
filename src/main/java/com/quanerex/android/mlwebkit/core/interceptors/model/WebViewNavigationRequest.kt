package com.quanerex.android.mlwebkit.core.interceptors.model

import android.net.Uri

/**
 * A navigation the WebView is about to make: the url it goes to, and whether the web server sent
 * it there (a redirection) rather than the page itself (a link, a location change).
 */
class WebViewNavigationRequest(
    val url: Uri?,
    val isServerRedirection: Boolean,
) {
    override fun toString(): String =
        "WebViewNavigationRequest(url=$url, isServerRedirection=$isServerRedirection)"
}
