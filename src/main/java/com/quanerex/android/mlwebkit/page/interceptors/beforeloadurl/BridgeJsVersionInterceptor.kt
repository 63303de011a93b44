/*
 * Tags every page request with a mobilewebkit-engine header whose value is the constant 2.0.0,
 * returning a copy of the request with that header.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

@Deprecated(
    message = "This class is deprecated and moved to component module." +
        " This will be removed in future versions."
)
internal class BridgeJsVersionInterceptor : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // No condition guards this header, so this interceptor never returns the request untouched
        // and never drops it.
        val newHeaders = request.headers + (HEADER_BRIDGEJS_VERSION to BRIDGEJS_VERSION)
        return request.copy(headers = newHeaders)
    }

    companion object {
        private const val HEADER_BRIDGEJS_VERSION = "mobilewebkit-engine"
        private const val BRIDGEJS_VERSION = "2.0.0"
    }
}
