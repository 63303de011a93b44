package com.quanerex.android.mlwebkit.utils

import android.webkit.CookieManager

/**
 * Writes cookies for the WebView into the [CookieManager].
 */
class CookieHelper(
    private val cookieManager: CookieManager = CookieManager.getInstance(),
) {

    /**
     * Sets the cookie [name]=[value] for [url] and persists the cookie store. A null value sets
     * the cookie empty.
     */
    fun setCookie(name: String, value: String?, url: String) {
        cookieManager.setCookie(url, "$name=${value.orEmpty()}")
        cookieManager.flush()
    }
}
