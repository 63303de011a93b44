package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl.webkitheader

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * An interceptor that adds the WebKit native version header to requests
 * before they are loaded.
 *
 * This interceptor adds the "x-webkit-native-version" header to the request headers.
 */
@StabilityInferred(parameters = 1)
class WebkitNativeVersionHeaderInterceptor : BeforeLoadUrlInterceptor {
    /**
     * Always returns a copy with the version header; a header of the same name already on the
     * request is overwritten.
     */
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest = request.copy(
        headers = request.headers + (X_WEBKIT_NATIVE_VERSION to "16.2.0"),
    )

    companion object {
        private const val X_WEBKIT_NATIVE_VERSION = "x-webkit-native-version"
    }
}
