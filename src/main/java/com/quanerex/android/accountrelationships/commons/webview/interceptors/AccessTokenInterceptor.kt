/*
 * Adds a bearer Authorization header with the given token to each request before load; Map.plus
 * lets it replace any existing Authorization entry.
 */
package com.quanerex.android.accountrelationships.commons.webview.interceptors

import com.quanerex.android.mlwebkit.core.interceptors.a
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

class AccessTokenInterceptor(private val accessToken: String) : a {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        val headers = request.headers + mapOf("Authorization" to "Bearer $accessToken")
        return WebKitRequest(request.url, headers)
    }

    companion object
}
