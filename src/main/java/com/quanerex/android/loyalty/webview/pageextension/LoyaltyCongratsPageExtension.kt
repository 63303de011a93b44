/*
 * Registers page behavior for subscription congrats pages: a page whose host and path match the
 * two patterns gets a config that runs InvalidateDrawerAction.
 */
package com.quanerex.android.loyalty.webview.pageextension

import com.quanerex.android.loyalty.webview.action.InvalidateDrawerAction
import com.quanerex.android.mlwebkit.page.config.UrlMatcher
import com.quanerex.android.mlwebkit.page.config.WebkitPageConfig
import com.quanerex.android.mlwebkit.page.config.extensions.WebkitPageExtensionConfigurator

class LoyaltyCongratsPageExtension : WebkitPageExtensionConfigurator() {
    private val urlMatcher: UrlMatcher = UrlMatcher(
        "www.((mercadoli(b|v)re)|(mercadopago)).((cl)|(com.(ar|br|co|mx)))",
        "/(suscripciones|assinaturas)/congrats/success/(.*)"
    )

    private val config: WebkitPageConfig = WebkitPageConfig(listOf(InvalidateDrawerAction()))

    override fun matcher(): UrlMatcher = urlMatcher

    override fun pageConfig(): WebkitPageConfig {
        return config
    }
}
