/*
 * Adds the app's current theme as an x-app-theme header before a URL loads. The theme is read
 * fresh from the configured provider on each request.
 */
package com.quanerex.android.mlwebkit.component.interceptors.beforeloadurl

import com.quanerex.android.mlwebkit.component.config.model.WebkitComponentAppConfig
import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest

internal class AppThemeInterceptor(
    private val appConfig: WebkitComponentAppConfig?
) : BeforeLoadUrlInterceptor {
    override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
        val theme = appConfig?.appThemeProvider?.invoke()

        // A missing config, a missing provider or an empty theme leaves the request untouched, so
        // no empty header is sent.
        return if (theme.isNullOrEmpty()) {
            request
        } else {
            request.copy(headers = request.headers + ("x-app-theme" to theme))
        }
    }

    companion object
}
