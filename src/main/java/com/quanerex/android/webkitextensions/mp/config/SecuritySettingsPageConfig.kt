/*
 * Applies SecurityLevelHeaderInterceptor to requests from the security settings and profile pages,
 * the same interceptor type MyProfilePageConfig uses. The config is built once and shared.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.security.security_preferences.webkit.interceptor.SecurityLevelHeaderInterceptor
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider

internal class SecuritySettingsPageConfig : WebkitExtensionsConfigProvider {

    /**
     * Host is passed as null, and only a path pattern is given. It takes one of three prefixes,
     * then an optional query and fragment. So "/pampa/profile?tab=1#top" matches, but
     * "/pampa/profile/edit" does not, because $ must follow right after those optional parts.
     */
    private val pattern = UrlMatcher(
        host = null,
        path = "(\\/hub-engine\\/hubs\\/security_settings|\\/pampa\\/security-settings|\\/pampa\\/profile)(\\?[^#]*)?(#.*)?$"
    )

    private val config: WebkitPageConfig = WebkitPageConfig(
        interceptors = WebkitPageInterceptors(
            requestInterceptors = listOf(SecurityLevelHeaderInterceptor())
        )
    )

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
