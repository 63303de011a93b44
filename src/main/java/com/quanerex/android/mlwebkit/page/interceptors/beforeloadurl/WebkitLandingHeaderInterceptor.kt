/*
 * Marks every outgoing load by adding the landing header with the value true to a copy of the
 * request; the class keeps no state between calls.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * Implementation that uses x-webkit-landing header
 *
 * @constructor Create empty Webkit landing header interceptor
 */
@Deprecated(message = "This class is deprecated and moved to component module. This will be removed in future versions.")
class WebkitLandingHeaderInterceptor : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // The incoming request is left unchanged, and only the returned copy carries the header.
        return request.copy(
            headers = request.headers + (LANDING_HEADER to "true")
        )
    }

    companion object {
        private const val LANDING_HEADER = "x-webkit-landing"
    }
}
