/*
 * Builds the HTTP client for the amount-screen endpoints and exposes two suspend calls that post a
 * request body and unwrap the response into a Result. The base URL comes from the current site's
 * URL set, picked by the network site type, and the write, read and connect timeouts are all 30
 * seconds. Each call passes its own error code, so a failed fetch and a failed confirm can be told
 * apart.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dynamicCalculator.data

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

class TransferAmountService(
    private val transferAmountApi: TransferAmountApi = run {
        val transferHubUrls = TransferHubUrls.forCurrentSite()
        val baseUrl = when (NetworkConfig.siteType) {
            SiteType.RELEASE -> transferHubUrls.releaseUrl
            SiteType.OMEGA -> transferHubUrls.omegaUrl
        }
        val builder = RestClient.createBuilder(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .setWriteTimeout(30L, TimeUnit.SECONDS)
            .setReadTimeout(30L, TimeUnit.SECONDS)
        builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
        /**
         * A base URL containing localhost goes through the interceptor helper with cleartext
         * allowed alongside modern TLS, while any other URL gets a service straight from the
         * builder.
         */
        if (baseUrl.contains("localhost")) {
            BannerRightImageUtils.withInterceptors(
                arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                builder,
                TransferAmountApi::class.java
            )
        } else {
            builder.createService(TransferAmountApi::class.java)
        }
    }
) {
    suspend fun fetchAmountScreen(body: TransferAmountRequestBody): Result<TransferAmountResponse> {
        return transferAmountApi.postAmount(body).getBodyOrThrow(ErrorCodes.POST_DYNAMIC_CALCULATOR)
    }

    suspend fun confirmAmount(body: ConfirmAmountBody): Result<ConfirmAmountResponse> {
        return transferAmountApi.postConfirmAmount(body).getBodyOrThrow(ErrorCodes.POST_CONFIRM_DYNAMIC_CALCULATOR)
    }
}
