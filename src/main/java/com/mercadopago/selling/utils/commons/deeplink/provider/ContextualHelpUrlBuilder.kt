/*
 * Turns a help topic and a site into a web-view deeplink. It builds the help page address for that
 * site and passes it, with no extra query values, to the shared Webkit2DeeplinkProvider.
 */
package com.mercadopago.selling.utils.commons.deeplink.provider

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.utils.commons.deeplink.model.ContextualHelpType
import com.mercadopago.selling.utils.commons.deeplink.model.DeeplinkParamKey
import com.mercadopago.selling.utils.commons.deeplink.model.WebViewSites

class ContextualHelpUrlBuilder(val provider: Webkit2DeeplinkProvider) {

    fun buildHelpUrl(type: ContextualHelpType, siteId: SiteId): String {
        val domain = WebViewSites.DOMAIN_ALL_SITES[siteId]
        // Site MLB gets the path segment "ajuda", and every other site gets "ayuda".
        val prefix = if (siteId == SiteId.MLB) {
            "ajuda"
        } else {
            "ayuda"
        }
        val url = "https://www.$domain/$prefix/" + type.path
        val queries = emptyMap<DeeplinkParamKey, String>()

        return provider.buildWebKit2DeeplinkUrl(
            url,
            queries
        )
    }
}
