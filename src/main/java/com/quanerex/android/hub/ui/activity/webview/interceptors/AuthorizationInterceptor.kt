/*
 * Adds a bearer Authorization header built from accessToken to each request passed to
 * onBeforeLoadUrl, returning a new WebKitRequest with the same url and the extended headers.
 */
package com.quanerex.android.hub.ui.activity.webview.interceptors

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

class AuthorizationInterceptor(private val accessToken: String) : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        return WebKitRequest(
            request.url,
            request.headers + ("Authorization" to "Bearer $accessToken")
        )
    }

    companion object
}
