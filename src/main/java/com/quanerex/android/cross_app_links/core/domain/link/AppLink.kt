package com.quanerex.android.cross_app_links.core.domain.link

import com.quanerex.android.commons.utils.versionchecker.VersionInfo

/**
 * A link received from another app or from a deferred-deeplink provider, as stored in the
 * `applinks` table (deeplink, executedTimestamp, from, storeReplacementLink, linkTimeToLive) and
 * dispatched by the cross-app-links use cases.
 *
 * [uriReferrer] is stored in the `from` column; [provider] names the source that fetched the link.
 */
data class AppLink(
    val url: String,
    val target: VersionInfo? = null,
    val executedTimestamp: String? = null,
    val uriReferrer: String? = null,
    val storeReplacementLink: String? = null,
    val linkTimeToLive: Int? = 15,
    var provider: String? = null
) {
    companion object {
        /** The same link pointing at [url]. */
        @JvmStatic
        fun withUrl(link: AppLink, url: String): AppLink = link.copy(url = url)
    }
}
