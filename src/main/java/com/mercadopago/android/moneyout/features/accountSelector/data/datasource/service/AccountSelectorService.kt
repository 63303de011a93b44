/*
 * Fetches the account selector data for a contact. Each call takes the release or omega URL from
 * WctProfileUrls for the current site type and builds a new REST client with 30-second timeouts.
 * It then creates the AccountSelectorApi service and requests the contact accounts for the given
 * profile, flow, journey and template ids. The response is unwrapped through getBodyOrThrow with
 * the DYNAMIC_ACCOUNT code, which sets it apart from the MEP service that uses the same API
 * interface.
 */
package com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.mercadopago.android.moneyout.commons.network.WctProfileUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.AccountSelectorApi
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class AccountSelectorService {

    suspend fun getAccountSelectorData(
        profileId: String,
        flowId: String,
        journeyId: String,
        templateId: String
    ): ApiResponse<AccountSelectorDto> {
        val urls= WctProfileUrls.getSiteUrl()
        // This when is an expression without an else branch, so every SiteType value needs its own
        // branch here or the code will not compile.
        val endpoint = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> {
                urls.releaseUrl
            }

            SiteType.OMEGA -> {
                urls.omegaUrl
            }
        }

        val builder =
            RestClient.createBuilder(endpoint).addConverterFactory(GsonConverterFactory.create()).setWriteTimeout(
                WCT_API_TIMEOUT,
                TimeUnit.SECONDS
            ).setReadTimeout(
                WCT_API_TIMEOUT,
                TimeUnit.SECONDS
            )
        // The connect timeout goes through the shared journey-id extension, with the same
        // 30-second value as the write and read timeouts.
        builder.setConnectTimeoutWithJourneyId(WCT_API_TIMEOUT, TimeUnit.SECONDS)

        // Local endpoints are built with their own connection settings
        val api = if (endpoint.contains("localhost")) {
            builder.setConnectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .createService(AccountSelectorApi::class.java)
        } else {
            builder
                .createService(AccountSelectorApi::class.java)
        }

        // All four ids are passed straight through, so their values come from the caller.
        val response = api.getContactAccounts(
            profileId = profileId,
            flowId = flowId,
            journeyId = journeyId,
            templateId = templateId
        )
        return response.getBodyOrThrow(ErrorCodes.DYNAMIC_ACCOUNT)
    }

    companion object {
        /**
         * Read as seconds for the write, read and connect timeouts alike.
         */
        private const val WCT_API_TIMEOUT = 30L
    }
}
