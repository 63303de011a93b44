package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.component.config.WebkitComponentConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * Interceptor to add the FTC header when fitToContentHeight is enabled.
 *
 * @param config The WebkitComponentConfig containing the fitToContentHeight flag
 */
class FtcHeaderInterceptor(private val config: WebkitComponentConfig) : BeforeLoadUrlInterceptor {

    /**
     * Processes a web request before it gets loaded, adding the FTC header if needed.
     *
     * @param request The original web request
     * @return The modified request with FTC header added if fitToContentHeight is enabled
     */
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // With the flag off, the same request instance is passed on and its headers are untouched.
        return if (config.fitToContentHeight) {
            // Adding the pair yields a new header map; an existing "x-wk-ftc" entry is overwritten
            // with "1".
            request.copy(headers = request.headers + (FTC_HEADER to FTC_HEADER_VALUE))
        } else {
            request
        }
    }

    private companion object {
        private const val FTC_HEADER = "x-wk-ftc"
        private const val FTC_HEADER_VALUE = "1"
    }
}
