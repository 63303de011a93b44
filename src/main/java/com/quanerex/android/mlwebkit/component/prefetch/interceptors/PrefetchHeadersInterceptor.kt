/*
 * Tags each request as a prefetch before it loads by returning a copy whose headers carry the
 * prefetch id, the app's restyle flag and, when noCache is set, headers that disable caching.
 */
package com.quanerex.android.mlwebkit.component.prefetch.interceptors

import com.quanerex.android.mlwebkit.component.config.WebkitComponentGlobalConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

/**
 * Interceptor that adds headers to the request to identify it as a prefetch,
 * optionally disabling caching.
 */
internal class PrefetchHeadersInterceptor(
    private val prefetchId: Long,
    private val noCache: Boolean = false
) : BeforeLoadUrlInterceptor {

    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // Without a configured provider the flag is false, so x-app-restyled is sent as "false".
        val optionalRestyledHeader = WebkitComponentGlobalConfig.getAppConfig().restylingMigrationManagerProvider?.invoke() ?: false

        return request
            .copy(
                headers = request.headers.toMutableMap().apply {
                    put("x-webkit-prefetch", prefetchId.toString())
                    put("x-app-restyled", optionalRestyledHeader.toString())

                    if (noCache) {
                        putAll(
                            mapOf(
                                "Cache-Control" to "no-cache, must-revalidate",
                                "Pragma" to "no-cache",
                                "Expires" to "0"
                            )
                        )
                    }
                }
            )
    }
}
