package com.quanerex.android.xprod.modules.webview.presentation.builder

import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

internal class WebViewUrlBuilder(val config: WebViewConfiguration) {
    var baseUrl: String? = null
    var path: String? = null
    var queryString: String? = null

    /** Sets the host part of the URL and returns this builder. */
    fun baseUrl(baseUrl: String): WebViewUrlBuilder = apply { this.baseUrl = baseUrl }

    /** Sets the query string (without the "?") and returns this builder. */
    fun queryString(queryString: String): WebViewUrlBuilder = apply { this.queryString = queryString }

    //IE: /addresses/v3/webview
    fun appendPath(path: String) {
        // Each call adds a leading slash. Example: appendPath("addresses") then appendPath("v3")
        // gives /addresses/v3.
        if (this.path == null) {
            this.path = "/$path"
        } else this.path += "/$path"
    }

}
