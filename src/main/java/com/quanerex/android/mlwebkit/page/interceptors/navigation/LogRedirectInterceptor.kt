/*
 * Logs each intercepted URL as a redirect, warns instead when the URL is null or empty, and never
 * handles the request itself.
 */
package com.quanerex.android.mlwebkit.page.interceptors.navigation

import android.webkit.WebResourceRequest
import com.quanerex.android.mlwebkit.core.interceptors.InterceptionResult
import com.quanerex.android.mlwebkit.core.interceptors.ResourceRequestInterceptor
import com.quanerex.android.mlwebkit.utils.logger.webkitlogger.WebkitLogger

@Deprecated("This class is deprecate and will be removed in future versions.")
class LogRedirectInterceptor(private val webkitLogger: WebkitLogger) : ResourceRequestInterceptor {
    override fun interceptRequest(
        request: WebResourceRequest?,
        url: String?
    ): InterceptionResult {
        if (url.isNullOrEmpty()) {
            webkitLogger.warn("The page is redirecting to an empty URL.")
        } else {
            webkitLogger.log("The page is redirecting to $url.")
        }
        // Returned on every path, whatever was logged, so this interceptor never reports a request
        // as handled.
        return InterceptionResult.Unhandled
    }
}
