package com.quanerex.android.cross_app_links.core.infrastructure.provider.installreferrer

import android.net.Uri
import com.quanerex.android.cross_app_links.core.domain.link.AppLink

/**
 * Reads the link out of the Play Store install referrer, a query string such as
 * `utm_source=marketplace&deeplink=mercadopago%3A%2F%2Fhome`: the `deeplink` parameter is the
 * link, `utm_source` where it came from.
 */
class InstallReferrerService {

    fun buildLink(installReferrer: String?): AppLink? {
        if (installReferrer.isNullOrBlank()) return null
        val params = Uri.parse("referrer://install?$installReferrer")
        val deeplink = params.getQueryParameter(PARAM_DEEPLINK)?.takeIf { it.isNotBlank() } ?: return null
        return AppLink(url = deeplink, uriReferrer = params.getQueryParameter(PARAM_SOURCE))
    }

    private companion object {
        const val PARAM_DEEPLINK = "deeplink"
        const val PARAM_SOURCE = "utm_source"
    }
}
