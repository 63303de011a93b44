/*
 * Adds an x-webkit-prefetch header with a fixed value to each request before its URL loads, and
 * returns a copy, leaving the original request's header map unchanged.
 */
package com.quanerex.android.mlwebkit.page.ui.loader.interceptors

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class PrefetchHeaderInterceptor : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest? {
        val newHeaders = request.headers.toMutableMap()
        newHeaders["x-webkit-prefetch"] = "86400"
        val copy = request.copy(headers = newHeaders)
        return copy
    }
}
