/*
 * Adds a user-agent header to every request that passes through the before-load-url chain,
 * returning a copy of the request with its other fields kept. The value is either a fixed string
 * from the primary constructor or, with the secondary constructor, whatever the suspending
 * provider returns on each call.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

@Deprecated(message = "This class is deprecated and moved to component module. This will be removed in future versions.")
class UserAgentHeaderInterceptor(
    private val originalUserAgent: String,
) : BeforeLoadUrlInterceptor {

    private var originalUserAgentProvider: (suspend () -> String?)? = null

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // Falls back to the original user agent when there is no provider or it returns null
        val userAgent = originalUserAgentProvider?.let { userAgentProvider ->
            userAgentProvider() ?: originalUserAgent
        } ?: originalUserAgent

        return request.copy(
            headers = request.headers +
                    (USER_AGENT_HEADER to userAgent)
        )
    }

    constructor(
        getOriginalUserAgent: suspend () -> String?
    ) : this(originalUserAgent = "") {
        // The provider is called on every load, and a null result falls back to the empty fixed
        // string passed above.
        originalUserAgentProvider = getOriginalUserAgent
    }

    companion object {
        private const val USER_AGENT_HEADER = "x-webview-user-agent"
    }
}
