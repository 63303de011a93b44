/*
 * Adds a request interceptor to the web layer that tags page loads with the current forced state.
 * It registers no native actions.
 */
package com.quanerex.android.mp3.migrationassistant

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

internal class RestylingMigrationWebkitConfigurator : WebkitAppExtensionConfigurator() {

    companion object {
        private const val APP_STYLE_HEADER = "X-App-Restyled"
    }

    private val pageInterceptors = WebkitPageInterceptors(
        beforeLoadUrlInterceptors = listOf(RestylingMigrationRequestInterceptor())
    )

    private val extensions = emptyList<Nothing>()

    override fun getInterceptors(): WebkitPageInterceptors = pageInterceptors

    override fun getNativeActions(): List<Nothing> = extensions

    class RestylingMigrationRequestInterceptor : BeforeLoadUrlInterceptor {
        /**
         * forced is read when the request loads, not when the configurator is built. Each request
         * therefore sends "true" or "false" in X-App-Restyled according to the value at that
         * moment.
         */
        override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest =
            request.copy(
                headers = request.headers + (APP_STYLE_HEADER to MigrationAssistantStateHolder.forced.toString())
            )
    }
}
