/*
 * Wraps a function so that a web resource request is answered by a lambda, which may return null.
 */
package com.quanerex.android.mlwebkit.declarative.component.config.model.interceptor

import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

object SimpleInterceptor {
    class ResourceRequest(private val action: (WebResourceRequest?) -> WebResourceResponse?) {
        fun onResourceRequest(request: WebResourceRequest?): WebResourceResponse? = action(request)
    }
}
