package com.quanerex.android.mlwebkit.core.config.webview.cookiemanager

import android.net.Uri

/**
 * A cookie strategy registered with WebkitCookieManager: before a page loads, each registered
 * class is created with no arguments and asked for the cookie to set for the page's URL.
 */
abstract class CookieConfigProvider {

    /**
     * The cookie to set for [url], or null to set none.
     */
    abstract fun getCookie(url: Uri): WebkitCookieArgs?
}
