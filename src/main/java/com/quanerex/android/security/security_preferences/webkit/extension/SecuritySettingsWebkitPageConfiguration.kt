/*
 * Attaches SecurityLevelHeaderInterceptor as a request interceptor to webkit pages whose URL
 * matches one of four security-settings or profile paths. matcher and pageConfig hand back the
 * same two objects, which are created once for each configurator instance.
 */
package com.quanerex.android.security.security_preferences.webkit.extension

import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.security.security_preferences.webkit.interceptor.SecurityLevelHeaderInterceptor

class SecuritySettingsWebkitPageConfiguration : WebkitPageExtensionConfigurator() {
    /**
     * A matching path must be followed only by an optional query without "#" and an optional
     * fragment, up to the end of the URL. For example, "/pampa/profile?x=1#top" matches, but
     * "/pampa/profile/edit" does not.
     */
    @JvmField
    val urlMatcher: UrlMatcher = UrlMatcher(
        null,
        "(\\/hub-engine\\/hubs\\/security_settings|\\/pampa\\/security-settings|\\/pampa\\/profile|\\/hub-engine\\/hubs\\/my-profile)(\\?[^#]*)?(#.*)?$"
    )

    @JvmField
    val webkitPageConfig: WebkitPageConfig = WebkitPageConfig(
        interceptors = WebkitPageInterceptors(
            requestInterceptors = listOf(SecurityLevelHeaderInterceptor())
        )
    )

    override fun matcher(): UrlMatcher {
        return urlMatcher
    }

    override fun pageConfig(): WebkitPageConfig {
        return webkitPageConfig
    }
}
