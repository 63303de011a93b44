/*
 * Attaches SecurityLevelHeaderInterceptor as a request interceptor for the my-profile hub page on
 * the listed country hosts. The interceptor and config are created once per instance and reused
 * for every call.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.security.security_preferences.webkit.interceptor.SecurityLevelHeaderInterceptor
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider

internal class MyProfilePageConfig : WebkitExtensionsConfigProvider {
    /**
     * The path is a fixed string with no wildcard. Unlike the addresses or ato-complaint patterns,
     * it names only that one hub path.
     */
    private val pattern = UrlMatcher(
        host = "www.paysite.c(om|l)(.(ar|br|co|mx|pe|uy|ve))?.example",
        path = "/hub-engine/hubs/my-profile"
    )

    private val config: WebkitPageConfig = WebkitPageConfig(
        interceptors = WebkitPageInterceptors(
            requestInterceptors = listOf(SecurityLevelHeaderInterceptor())
        )
    )

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
