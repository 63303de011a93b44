/*
 * Builds the Retrofit client for the forced-withdrawal API and exposes its three calls as suspend
 * functions. The base URL comes from the current site's hub URLs, picked by the network site type.
 * The client uses Gson and 30-second timeouts. Each call unwraps the response body through
 * getBodyOrThrow, tagged with its own ErrorCodes value.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data

import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.extensions.getBodyOrThrow
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.utils.errorScreenHandler.ErrorCodes
import com.mercadopago.android.moneyout.features.unifiedhub.forcedWithdrawal.data.entities.ForcedWithdrawalRequestBody
import java.util.concurrent.TimeUnit
import okhttp3.ConnectionSpec
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The API can be passed in, for example for tests; otherwise the default builds a live client.
 */
class ForcedWithdrawalService(
    private val forcedWithdrawalApi: ForcedWithdrawalApi =
        TransferHubUrls.forCurrentSite().let {
            /**
             * Only RELEASE and OMEGA are handled, and the when must stay exhaustive over SiteType.
             */
            val baseUri = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> it.releaseUrl
                SiteType.OMEGA -> it.omegaUrl
            }
            /**
             * Write, read and connect timeouts all use 30 seconds; change them together
             * to keep the limits consistent.
             */
            RestClient.createBuilder(baseUri)
                .addConverterFactory(GsonConverterFactory.create())
                .setWriteTimeout(30L, TimeUnit.SECONDS)
                .setReadTimeout(30L, TimeUnit.SECONDS)
                .also { builder ->
                    builder.setConnectTimeoutWithJourneyId(30L, TimeUnit.SECONDS)
                }
                .run {
                    // A localhost base URL goes through BannerRightImageUtils with MODERN_TLS plus
                    // CLEARTEXT, which permits plain HTTP to a local server.
                    if (baseUri.contains("localhost")) {
                        BannerRightImageUtils.withInterceptors(arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT), this, ForcedWithdrawalApi::class.java)
                    } else {
                        createService(ForcedWithdrawalApi::class.java)
                    }
                }
        }
) {

    // The three calls below differ only in endpoint and error code, so an error can be traced to
    // the request that failed.
    suspend fun getForm() =
        forcedWithdrawalApi.getForm().getBodyOrThrow(ErrorCodes.FETCH_FORCED_WITHDRAWAL_FORM)

    suspend fun confirmWithdrawal(body: ForcedWithdrawalRequestBody) =
        forcedWithdrawalApi.confirmWithdrawal(body).getBodyOrThrow(ErrorCodes.POST_FORCED_WITHDRAWAL)

    suspend fun getConfirmationModal(accountHolderName: String?, clabe: String?) =
        forcedWithdrawalApi.getConfirmationModal(accountHolderName, clabe)
            .getBodyOrThrow(ErrorCodes.FETCH_FORCED_WITHDRAWAL_MODAL)
}
