package com.quanerex.android.mercadopago_login.login.privacypolicy.provider

import android.net.Uri
import com.mercadopago.util.SiteUrls
import com.quanerex.android.commons.core.model.SiteId

/**
 * Gives the privacy policy page of a site, the one the policy web view (CTCWebViewLauncherActivity,
 * which reads a Uri under "url") opens before login. The pages are SiteUrls' privacy URLs; a site
 * without one (or no site) gives null.
 */
class PrivacyPolicyUrlProvider {

    fun buildPrivacyPolicyUri(siteId: SiteId?): Uri? = Companion.buildPrivacyPolicyUri(siteId)

    companion object {

        /**
         * The privacy policy URL of [siteId] as text, or null.
         */
        @JvmStatic
        fun getUrl(siteId: SiteId?): String? = siteId?.let { SiteUrls.privacyUrls[it] as String? }

        /**
         * The privacy policy page of [siteId] as a Uri, or null.
         */
        fun buildPrivacyPolicyUri(siteId: SiteId?): Uri? = getUrl(siteId)?.let { Uri.parse(it) }
    }
}
