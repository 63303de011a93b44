/*
 * Tags each request with the native version header by returning a copy that has one extra header
 * entry. The version is a compile-time constant, so every request carries the same value.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl.webkitheader

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * Implementation that uses x-webkit-native-version header
 *
 * @constructor Create empty Webkit native version header interceptor
 */
@Deprecated(message = "This class is deprecated and moved to component module. This will be removed in future versions.")
class WebkitNativeVersionHeaderInterceptor : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        return request.copy(
            headers = request.headers + (NATIVE_VERSION_HEADER to NATIVE_VERSION)
        )
    }

    companion object {
        private const val NATIVE_VERSION_HEADER = "x-webkit-native-version"
        /**
         * Hard-coded header value; changing it changes what every request reports.
         */
        private const val NATIVE_VERSION = "16.2.0"
    }
}
