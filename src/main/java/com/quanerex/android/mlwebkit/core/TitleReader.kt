package com.quanerex.android.mlwebkit.core

/**
 * Reads the title of the document currently loaded in the view's [android.webkit.WebView].
 * Returns an empty string when the WebView is unavailable.
 */
internal class TitleReader(
    private val view: WebKitView
) {
    /**
     * A null title from the WebView also yields an empty string.
     */
    fun readTitle(): String = view.webView?.title ?: ""
}
