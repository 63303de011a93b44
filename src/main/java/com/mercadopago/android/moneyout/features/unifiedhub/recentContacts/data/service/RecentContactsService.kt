/*
 * Fetches a recent-contacts configuration and a recent-contacts list from two backends, through
 * services built with RestClient. Each constructor default picks the release or omega base URL
 * from NetworkConfig.siteType, then adds a Gson converter and 30-second write, read and connect
 * timeouts. Both suspend methods pass their nullable arguments through unchanged and unwrap the
 * response with getBodyOrThrow. The two APIs share no state, so the calls need no order, and
 * either API can be supplied in place of its default.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.service

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.api.RecentContactsConfigApi
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.api.RecentContactsListApi
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsConfigDto
import com.mercadopago.android.moneyout.features.unifiedhub.recentContacts.data.model.RecentContactsListDto
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

class RecentContactsService(
    private val api: RecentContactsConfigApi = TransferHubUrls.forCurrentSite().let { urls ->
        val url = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA   -> urls.omegaUrl
        }
        RestClient.createBuilder(url).run {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)
            when {
                // A URL containing "localhost" goes through BannerRightImageUtils.withInterceptors
                // with MODERN_TLS plus CLEARTEXT connection specs, letting plain HTTP reach a
                // local server; any other URL uses createService directly.
                url.contains("localhost") -> BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    this,
                    RecentContactsConfigApi::class.java
                )

                else -> createService(RecentContactsConfigApi::class.java)
            }
        }
    },

    private val contactsApi: RecentContactsListApi = WctProfileUrls.getSiteUrl().let { urls ->
        val url = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA   -> urls.omegaUrl
        }
        RestClient.createBuilder(url).run {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)
            when {
                url.contains("localhost") -> BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    this,
                    RecentContactsListApi::class.java
                )

                else -> createService(RecentContactsListApi::class.java)
            }
        }
    }
) {
    // Passes ErrorCodes.GENERIC_ERROR to getBodyOrThrow as the code tied to a response it cannot
    // unwrap.
    suspend fun getConfig(title: String?, region: String?): RecentContactsConfigDto =
        api.fetchConfig(title, region)
            .getBodyOrThrow(ErrorCodes.GENERIC_ERROR)


    // Follows getConfig exactly, with placement and scope sent to the list endpoint.
    suspend fun getContacts(
        placement: String?,
        scope: String?
    ): RecentContactsListDto =
        contactsApi.fetchList(placement, scope)
            .getBodyOrThrow(ErrorCodes.GENERIC_ERROR)
}
