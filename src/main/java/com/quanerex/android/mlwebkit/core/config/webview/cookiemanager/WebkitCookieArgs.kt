/*
 * Holds one cookie's values as returned by a provider; the cookie manager turns them into a cookie
 * string.
 */
package com.quanerex.android.mlwebkit.core.config.webview.cookiemanager

data class WebkitCookieArgs(
    val name: String,
    val value: String,
    val path: String = "/",
    val secure: Boolean = false
) {
    // Not part of equals, hashCode or toString.
    var maxAge: String? = null
    var sameSiteNone: Boolean = false

    /**
     * Lets maxAge and sameSiteNone be given when the object is created, since the primary
     * constructor cannot take them.
     */
    constructor(name: String, value: String, path: String = "/", secure: Boolean = false, maxAge: String? = null, sameSiteNone: Boolean = false) : this(name, value, path, secure) {
        this.maxAge = maxAge
        this.sameSiteNone = sameSiteNone
    }
}
