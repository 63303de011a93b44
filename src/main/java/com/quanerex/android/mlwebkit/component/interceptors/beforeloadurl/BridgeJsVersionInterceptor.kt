/*
 * Adds a mobilewebkit-engine header with a fixed version value to every request before its URL
 * loads, keeping all other headers as they are.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class BridgeJsVersionInterceptor : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        return request.copy(
            headers = request.headers + ("mobilewebkit-engine" to "2.0.0")
        )
    }

    companion object
}
