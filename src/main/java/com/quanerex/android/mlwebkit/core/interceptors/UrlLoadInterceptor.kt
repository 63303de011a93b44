package com.quanerex.android.mlwebkit.core.interceptors

import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * Passes every request through unchanged and tells [onUrl] the url being loaded (WebKitView keeps
 * its current url this way).
 */
class UrlLoadInterceptor(
    private val onUrl: (String) -> Unit,
) : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        onUrl(request.url)
        return request
    }
}
