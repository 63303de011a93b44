package com.quanerex.android.cash_rails.business_component.polling.presentation.di

import com.quanerex.android.authentication.AuthenticationFacade
import com.quanerex.android.cash_rails.business_component.polling.data.remote.api.PollingApi
import com.quanerex.android.restclient.RestClient
import java.util.Locale

/**
 * Provides a [PollingApi] instance.
 */
internal object ProvidePollingApi : () -> PollingApi {

    /**
     * Non-release builds target the beta backend; release builds drop the "beta/" segment.
     * The "[site_id]" placeholder is replaced with the lowercase site id.
     */
    override fun invoke(): PollingApi {
        // Locale.ROOT keeps the lowercasing independent of the device locale, so the site id path
        // segment does not change with the user's language.
        val siteId = AuthenticationFacade.getSiteId().toString().lowercase(Locale.ROOT)
        // The site id is substituted after "beta/" is stripped, so the removal never touches the
        // site id.
        return RestClient.createBuilder(
            if ("release" != "release") {
                "https://api.mercadopago.com/cash-maps-wrapper/beta/[site_id]/detail/"
            } else {
                "https://api.mercadopago.com/cash-maps-wrapper/beta/[site_id]/detail/".replace(
                    "beta/",
                    ""
                )
            }.replace("[site_id]", siteId)
        )
            .createService(PollingApi::class.java)
    }
}
