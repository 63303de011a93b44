/*
 * Fetches the recent accounts for a MEP dollar transfer. Each call picks the base URL for the
 * current site type and builds a new REST client with 30-second timeouts. It then creates the
 * AccountSelectorApi service and asks for the caller's recent accounts under a fixed workflow id.
 * The response is unwrapped through getBodyOrThrow with this service's own error code, and nothing
 * is kept between calls.
 */
package com.mercadopago.android.moneyout.features.accountSelector.data.datasource.service

import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.SiteHelper
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.mercadopago.android.moneyout.commons.network.MultiplayerEndpoints
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.accountSelector.data.AccountSelectorDto
import com.mercadopago.android.moneyout.features.accountSelector.data.datasource.AccountSelectorApi
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

internal class AccountSelectorMepService {

    suspend fun getAccountDataMep(
        callerId: String
    ): ApiResponse<AccountSelectorDto> {
        val siteId = SiteHelper.getSiteId()
        val urls= MultiplayerEndpoints.urls
        // The when is used as a value and has no else branch, so it must name every SiteType;
        // adding a new site type means adding a branch here.
        val endpoint = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> {
                urls.releaseUrl
            }

            SiteType.OMEGA -> {
                urls.omegaUrl
            }
        }
        // Write and read timeouts both use WCT_API_TIMEOUT, read as seconds, and the connect
        // timeout is set separately just below with the same value.
        val builder =
            RestClient.createBuilder(endpoint).addConverterFactory(GsonConverterFactory.create()).setWriteTimeout(
                WCT_API_TIMEOUT,
                TimeUnit.SECONDS
            ).setReadTimeout(
                WCT_API_TIMEOUT,
                TimeUnit.SECONDS
            )
        builder.setConnectTimeoutWithJourneyId(WCT_API_TIMEOUT, TimeUnit.SECONDS)
        // Local endpoints are built with their own connection settings
        val api = if (endpoint.contains("localhost")) {
            builder.setConnectionSpecs(listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT))
                .createService(AccountSelectorApi::class.java)
        } else {
            builder
                .createService(AccountSelectorApi::class.java)
        }
        // The workflow id is a fixed string, so every request from this service names the same MEP
        // P2P transfer workflow whatever the caller.
        val response = api.getRecentAccounts(
            callerId = callerId,
            workflowId = "dolar_mep_p2p_transfer"
        )
        return response.getBodyOrThrow(ErrorCodes.GET_SELECTOR_TC_MEP)
    }

    companion object {
        /**
         * Read as seconds for the write, read and connect timeouts alike.
         */
        private const val WCT_API_TIMEOUT = 30L
    }
}
