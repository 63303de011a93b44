/*
 * Fetches transfer account data through TransferAccountsApi and unwraps each response with
 * getBodyOrThrow, tagging each call with its own ErrorCodes value. The API client is built once
 * per service instance by createApi unless the caller passes one in. createApi picks the base URL
 * for the current site from NetworkConfig.siteType, adds a Gson converter and timeouts, and builds
 * the client through a different factory when the URL points at a local host.
 */
package com.mercadopago.android.moneyout.features.transferhub.transfers.core.accounts.infrastructure.services

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The default argument is evaluated on each construction without an explicit API, so every such
 * instance builds its own client.
 */
class TransferAccountsService(private val transferAccountsApi: TransferAccountsApi = createApi()) {

    suspend fun getAccountFromRecentId(
        flowId: String?,
        recentId: String,
        transferMethod: String?,
        type: String?,
        from: String?
    ): ApiResponse<TransferAccountResponse> {
        val response = transferAccountsApi.getRecentAccount(
            recentId = recentId,
            flowId = flowId,
            transferMethod = transferMethod,
            type = type,
            from = from
        )
        return response.getBodyOrThrow(ErrorCodes.FETCH_GET_ACCOUNT_FROM_RECENT_ID)
    }

    /**
     * Every identifier defaults to null and is forwarded unchanged, so callers pass only the ones
     * they have.
     */
    suspend fun getTedAccountUnified(
        accountId: String? = null,
        userId: String? = null,
        identifier: String? = null,
        templateId: String? = null
    ): ApiResponse<TransferAccountResponse> {
        val response = transferAccountsApi.getTedAccount(
            accountId = accountId,
            userId = userId,
            identifier = identifier,
            templateId = templateId
        )
        // A distinct error code here lets failures of this call be told apart from those of
        // getAccountFromRecentId.
        return response.getBodyOrThrow(ErrorCodes.FETCH_TED_ACCOUNT)
    }

    companion object {
        private fun createApi(): TransferAccountsApi {
            val siteUrls = TransferHubUrls.forCurrentSite()
            // This `when` covers each SiteType explicitly, so a new site type needs its own branch
            // here.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> siteUrls.releaseUrl
                SiteType.OMEGA -> siteUrls.omegaUrl
            }

            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            // The write and read timeouts and the connect timeout are all 30 seconds.
            builder.setWriteTimeout(30, TimeUnit.SECONDS)
            builder.setReadTimeout(30, TimeUnit.SECONDS)
            builder.setConnectTimeoutWithJourneyId(30, TimeUnit.SECONDS)

            // Local hosts take a separate service setup
            return if (baseUrl.contains("localhost")) {
                // Allowing CLEARTEXT next to MODERN_TLS lets plain HTTP connections to a local
                // server succeed; the check is a substring match anywhere in the URL.
                BannerRightImageUtils.createService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    builder,
                    TransferAccountsApi::class.java
                )
            } else {
                builder.createService(TransferAccountsApi::class.java)
            }
        }
    }
}
