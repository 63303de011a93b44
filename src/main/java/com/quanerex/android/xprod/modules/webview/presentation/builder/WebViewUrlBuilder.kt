/*
 * Gathers the parts of a web view URL in mutable fields, and appendPath builds the path one
 * segment at a time.
 */
package com.quanerex.android.xprod.modules.webview.presentation.builder

import com.quanerex.android.xprod.modules.webview.presentation.configuration.data.WebViewConfiguration

internal class WebViewUrlBuilder(val config: WebViewConfiguration) {
    var baseUrl: String? = null
    var path: String? = null
    var queryString: String? = null

    //IE: /addresses/v3/webview
    fun appendPath(path: String) {
        // A null path starts with this segment; later calls append to it, each segment prefixed by
        // a slash.
        if (this.path == null) {
            this.path = "/$path"
        } else this.path += "/$path"
    }

}
