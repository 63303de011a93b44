/*
 * Adds one before-load interceptor to the webkit page, so each URL load request carries a header
 * with the restyling migration flag. The flag's Boolean is written as "true" or "false". The
 * configurator adds no native actions.
 */
package com.quanerex.android.ua_andes_orchestrator.migration.application

import com.quanerex.android.mlwebkit.core.interceptors.BeforeLoadUrlInterceptor
import com.quanerex.android.mlwebkit.core.utils.WebKitRequest
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitAppExtensionConfigurator

class UARestylingMigrationWebkitConfigurator : WebkitAppExtensionConfigurator() {

    override fun getInterceptors() = WebkitPageInterceptors(
        beforeLoadUrlInterceptors = listOf(RestylingHeaderInterceptor())
    )

    override fun getNativeActions(): List<Nothing> = emptyList()


    class RestylingHeaderInterceptor : BeforeLoadUrlInterceptor {
        // Tells the loaded page whether the restyled UI is enabled.
        override suspend fun onBeforeLoadUrl(request: WebKitRequest): WebKitRequest {
            // The flag is read on every load, so a change in the flag applies to the next page
            // loaded. The request is copied rather than changed.
            return request.copy(
                headers = request.headers + (
                    "X-UA-Migration-Restyled" to RestylingMigrationFlags.isRestylingMigrationEnabled().toString()
                )
            )
        }
    }

    companion object
}
