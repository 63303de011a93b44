package com.quanerex.android.navigation_manager.tabbar.util

import com.quanerex.android.commons.site.SiteProvider
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the active site to the tab bar content request, so the server answers with that site's
 * tabs (the stored configuration is kept per site and user).
 */
class TabBarInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val siteId = SiteProvider.getInstance().getSiteId()?.toString()
        if (siteId.isNullOrEmpty() || request.header(SITE_HEADER) != null) {
            return chain.proceed(request)
        }
        return chain.proceed(
            request.newBuilder()
                .header(SITE_HEADER, siteId)
                .build()
        )
    }

    companion object {
        private const val SITE_HEADER = "X-Site-Id"
    }
}
