/*
 * Declares the authenticated Retrofit endpoints for listing and deleting scheduled transfers, plus
 * the factory that builds the client. create picks a base URL from the current site type, adds
 * Gson parsing and 30-second timeouts, then builds the service. A base URL containing "localhost"
 * is built through a helper that also permits cleartext connections. Both endpoints return the raw
 * Response wrapping ApiResponse, so callers decide how to treat non-success statuses.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.list.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import java.util.concurrent.TimeUnit
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ScheduledTransfersApi {
    @GET("mobile/transfer/scheduled_list")
    @Authenticated
    suspend fun fetchScheduledTransfers(
        @Query("flow_id") flowId: String?
    ): Response<ApiResponse<ScheduledTransfersResponse>>

    /**
     * transferId fills the {id} path segment, and any null optional parameter is dropped from the
     * query; the Unit body means only the status and envelope matter.
     */
    @DELETE("mobile/transfer/scheduled_transfer/{id}")
    @Authenticated
    suspend fun deleteScheduledTransfer(
        @Path("id") transferId: String,
        @Query("type") type: String?,
        @Query("flow_id") flowId: String?,
        @Query("from") from: String?
    ): Response<ApiResponse<Unit>>

    companion object {
        private var provider: UrlPair? = null

        internal fun create(): ScheduledTransfersApi {
            // A stored provider takes precedence; otherwise the URL pair for the current site is
            // resolved on every create call.
            val provider = provider ?: TransferHubUrls.forCurrentSite()

            val baseUrl =
                when (NetworkConfig.siteType) {
                    SiteType.RELEASE ->
                        provider.releaseUrl

                    SiteType.OMEGA ->
                        provider.omegaUrl
                }

            val builder = RestClient.createBuilder(baseUrl)
            builder.addConverterFactory(GsonConverterFactory.create())
            // A 30-second limit applies to both writes and reads. The same values set the
            // connect timeout so all three settings agree.
            val timeout = 30L
            val timeUnit = TimeUnit.SECONDS
            builder.setWriteTimeout(timeout, timeUnit)
            builder.setReadTimeout(timeout, timeUnit)

            builder.setConnectTimeoutWithJourneyId(timeout, timeUnit)

            val api = if (baseUrl.contains("localhost")) {
                BannerRightImageUtils.createService(
                    arrayOf(
                        okhttp3.ConnectionSpec.MODERN_TLS,
                        okhttp3.ConnectionSpec.CLEARTEXT
                    ),
                    builder,
                    ScheduledTransfersApi::class.java
                )
            } else {
                builder.createService(ScheduledTransfersApi::class.java)
            }
            return api
        }
    }
}
