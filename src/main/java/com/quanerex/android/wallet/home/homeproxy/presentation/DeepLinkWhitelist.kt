package com.quanerex.android.wallet.home.homeproxy.presentation

import android.net.Uri

object DeepLinkWhitelist {
    private val allowedUris = listOf(Uri.parse("mercadopago://hub_sellers"), Uri.parse("mercadopago://home_default"))

    // A deep link is allowed when its scheme and host match one of the allowed URIs
    internal fun isAllowedDeepLink(deepLink: String): Boolean {
        return allowedUris.any { allowed ->
            val uri = Uri.parse(deepLink)
            allowed.host == uri.host && allowed.scheme == uri.scheme
        }
    }
}
