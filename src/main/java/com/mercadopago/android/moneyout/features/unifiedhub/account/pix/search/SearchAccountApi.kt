/*
 * Builds a Retrofit client for account lookups and exposes two suspend calls that return the
 * response body or throw. The default service picks the release or omega base URL from the current
 * site's TransferHubUrls, adds a Gson converter and 30-second write, read and connect timeouts,
 * then creates the service. Each call is tagged with its own ErrorCodes value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.account.pix.search

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The default expression runs only when no service is passed in, so callers can supply their own
 * SearchAccountService.
 */
class SearchAccountApi(
    private val searchAccountApi: SearchAccountService = TransferHubUrls.forCurrentSite().let { urls ->
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> urls.releaseUrl
            SiteType.OMEGA -> urls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
        with(builder) {
            addConverterFactory(GsonConverterFactory.create())
            setWriteTimeout(30, TimeUnit.SECONDS)
            setReadTimeout(30, TimeUnit.SECONDS)
            setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)
        }
        // Local endpoints are created with their own connection settings
        if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.createLocalService(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                SearchAccountService::class.java
            )
        } else {
            builder.createService(SearchAccountService::class.java)
        }
    }
) {
    // from and transferMethod default to null, so callers may pass only id and isOnlineUser.
    suspend fun searchAccount(id: String, isOnlineUser: Boolean?, from: String? = null, transferMethod: String? = null) =
        searchAccountApi.getBankAccount(id, isOnlineUser, from, transferMethod).getBodyOrThrow(ErrorCodes.SEARCH_BANK_ACCOUNT)

    suspend fun searchUnifiedAccount(type: String, id: String, from: String?, identifier: String?) =
        searchAccountApi.getPixAccount(type, id, from, identifier).getBodyOrThrow(ErrorCodes.FETCH_PIX_ACCOUNT)
}
