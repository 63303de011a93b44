/*
 * Adds an x-app-theme header to each outgoing page request when the app config yields a non-empty
 * theme. Otherwise it passes the request through unchanged.
 */
package com.quanerex.android.mlwebkit.page.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.config.WebkitAppConfig

internal class AppThemeInterceptor(private val appConfig: WebkitAppConfig?) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        // The provided theme wins; the static theme is the fallback.
        val theme = appConfig?.appThemeProvider?.invoke() ?: appConfig?.appTheme
        return if (!theme.isNullOrEmpty()) {
            val newHeaders = request.headers + (HEADER_APP_THEME to theme)
            request.copy(headers = newHeaders)
        } else {
            request
        }
    }

    companion object {
        private const val HEADER_APP_THEME = "x-app-theme"
    }
}
