/*
 * Wraps the payment selector endpoints so callers get a parsed selector response. Each fetch
 * method calls one method of the injected API and passes the raw response to getBodyOrThrow with
 * its own error code, so a failed POST can be told apart from a failed GET. The default API is
 * built once per service instance from the current site's URL set, with a Gson converter and
 * 30-second timeouts. Hosts containing "localhost" are built with both modern TLS and cleartext
 * connection specs.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.service

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorRequestBody
import com.mercadopago.android.moneyout.features.unifiedhub.selectorCard.data.PaymentSelectorResponse
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The API is a constructor parameter, so another implementation can be passed in instead of the
 * network-backed default.
 */
class PaymentSelectorApiService(
    val api: PaymentSelectorApi = createDefaultApi()
) {
    /**
     * Sends the request body by POST, with flowId and action passed through even when null.
     */
    suspend fun fetchSelectorScreen(
        flowId: String?,
        action: String?,
        body: PaymentSelectorRequestBody
    ): ApiResponse<PaymentSelectorResponse> {
        val response = api.postPaymentSelector(flowId, action, body)
        return response.getBodyOrThrow(ErrorCodes.POST_SELECTOR_TC)
    }

    suspend fun fetchSelectorScreenScheduleId(
        flowId: String?,
        scheduleId: String
    ): ApiResponse<PaymentSelectorResponse> {
        // The API takes scheduleId first and flowId second, the reverse of this method's parameter
        // order.
        val response = api.getPaymentSelector(scheduleId, flowId)
        return response.getBodyOrThrow(ErrorCodes.GET_SELECTOR_TC)
    }

    companion object {
        private fun createDefaultApi(): PaymentSelectorApi {
            val urlBuilder = TransferHubUrls.forCurrentSite()
            val networkConfigType = NetworkConfig.siteType
            // The when covers only RELEASE and OMEGA, so the site type picks which of the two URLs
            // from the site's URL set is used.
            val baseUrl = when (networkConfigType) {
                SiteType.RELEASE -> {
                    urlBuilder.releaseUrl
                }
                SiteType.OMEGA -> {
                    urlBuilder.omegaUrl
                }
            }
            val restClientBuilder = RestClient.createBuilder(baseUrl)
            restClientBuilder.addConverterFactory(GsonConverterFactory.create())
            // Write and read both wait up to 30 seconds, and the connect timeout gets the same value
            // so all limits match.
            val timeout = 30L
            restClientBuilder.setWriteTimeout(timeout, TimeUnit.SECONDS)
            restClientBuilder.setReadTimeout(timeout, TimeUnit.SECONDS)
            restClientBuilder.setConnectTimeoutWithJourneyId(timeout, TimeUnit.SECONDS)

            // Local hosts get the service built with an explicit set of okhttp options
            return if (baseUrl.contains("localhost")) {
                // The result is cast back to PaymentSelectorApi because buildService is given the
                // class token but its result is not typed as this interface.
                BannerRightImageUtils.buildService(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    restClientBuilder,
                    PaymentSelectorApi::class.java,
                ) as PaymentSelectorApi
            } else {
                // Non-local hosts use the builder's own service creation, with no extra connection
                // specs.
                restClientBuilder.createService(PaymentSelectorApi::class.java)
            }
        }
    }
}
