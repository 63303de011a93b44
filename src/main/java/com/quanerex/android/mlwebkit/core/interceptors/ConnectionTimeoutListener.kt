package com.quanerex.android.mlwebkit.core.interceptors

/**
 * Told when the WebView starts loading a url (the load-started interceptors of a page or
 * component); [url] is null when the WebView gives none.
 */
interface ConnectionTimeoutListener {
    fun onLoadStarted(url: String?)
}
