/*
 * Routes rewards pages to a config that adds a LocationInterceptor as a request interceptor. The
 * Context passed in is used only to build that interceptor once, at construction, and getConfig
 * returns that same config object on every call.
 */
package com.quanerex.android.webkitextensions.mp.config

import android.content.Context
import com.quanerex.android.loyalty.webview.LocationInterceptor
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.WebkitPageInterceptors
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider

internal class LoyaltyPointsPageConfig(context: Context) : WebkitExtensionsConfigProvider {

    /**
     * The p(u|o)ntos group accepts both "/rewards-puntos" and "/rewards-pontos".
     */
    private val pattern = UrlMatcher(
        host = "www.paysite.c(om|l)(.(ar|br|co|mx))?.example",
        path = "/rewards-p(u|o)ntos"
    )

    private val config = WebkitPageConfig(
        interceptors = WebkitPageInterceptors(
            requestInterceptors = listOf(
                LocationInterceptor(context)
            )
        )
    )

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
