/*
 * Builds the base URLs for the profile wrapper service. Production uses the current site id,
 * lowercased and defaulting to MLU. Development always uses a fixed path.
 */
package com.mercadopago.android.transfers_dashboard.core.commons.network

import com.quanerex.android.commons.site.SiteProvider
import com.quanerex.android.transfers_components.core.commons.network.providers.UrlBaseProvider

internal abstract class ProfileWrapperProviders {
    companion object {
        fun createWrapperProvider(): UrlBaseProvider {
            // For example, a site named MLA yields the path segment mla.
            var siteId = SiteProvider.getInstance().siteId?.name ?: "MLU"
            siteId = siteId.lowercase()
            var pro = "https://mobile.payments.example/wct-profiles/${siteId}/wrapper/"
            var dev = "https://mobile.payments.example/wct-profiles/omega/wrapper/"
            return UrlBaseProvider(pro, dev)
        }
    }
}
