/*
 * Pairs club subscription page URLs with a config that exposes InvalidateDrawerAction as a native
 * action. The pattern and config are created once and shared across calls.
 */
package com.quanerex.android.webkitextensions.mp.config

import com.quanerex.android.loyalty.webview.action.InvalidateDrawerAction
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.webkitextensions.core.WebkitExtensionsConfigProvider

internal class LoyaltySubscriptionPageConfig : WebkitExtensionsConfigProvider {
    /**
     * Example: "/suscripciones/club-mas/x" and "/assinaturas/clubmais/x" both match, because the
     * hyphen is optional and either spelling is allowed.
     */
    private val pattern = UrlMatcher(
        host = "www.paysite.c(om|l)(.(ar|mx|br|co))?.example",
        path = "/(suscripciones|assinaturas)/club(-)?(mas|mais)/(.*)"
    )

    private val config: WebkitPageConfig = WebkitPageConfig(
        nativeActions = listOf(
            InvalidateDrawerAction()
        )
    )

    override fun getPageConfig(): UrlMatcher = pattern

    override fun getConfig(): WebkitPageConfig = config
}
