/*
 * Declares two Retrofit suspend calls that fetch a transfer's receipt, one for immediate and one
 * for scheduled transfers, plus a companion factory that builds the client for them. create
 * resolves a URL pair, picks the base URL by NetworkConfig.siteType, and configures a RestClient
 * builder with Gson and 30-second timeouts. It then creates the service through
 * BannerRightImageUtils.withInterceptors or directly.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import okhttp3.ResponseBody
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Servicio de Recivo de pago
 */
interface ReceiptService {

    /**
     * The body comes back raw inside a Retrofit Response, so a non-2xx status arrives as a
     * Response rather than as an exception. A null type or origin leaves that query parameter or
     * header out of the request.
     */
    @Authenticated
    @GET("transfer/{transfer_id}/receipt")
    suspend fun getReceipt(
        @Path("transfer_id") transferId: String,
        @Query("transaction_type") type: String?,
        @Header("x-origin") origin: String?
    ): Response<ResponseBody>

    /**
     * Same contract as getReceipt, on the scheduled-transfer path.
     */
    @Authenticated
    @GET("scheduled-transfer/{transfer_id}/receipt")
    suspend fun getScheduledReceipt(
        @Path("transfer_id") transferId: String,
        @Query("transaction_type") type: String?,
        @Header("x-origin") origin: String?
    ): Response<ResponseBody>
    companion object {

        // create reads this override first and uses TransferHubUrls.checkoutWrapper only while it
        // is null.
        private var provider: UrlPair? = null

        /**
         * Crea una instancia del Servicio de Recivo de pago
         */
        fun create(): ReceiptService {
            val urlPair = provider ?: TransferHubUrls.checkoutWrapper

            // RELEASE selects releaseUrl and OMEGA selects omegaUrl from the same pair.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }

            // One 30-second limit is applied to write, read and the connect timeout.
            val timeoutSeconds = 30L
            val client =
                RestClient.createBuilder(baseUrl)
            client.addConverterFactory(GsonConverterFactory.create())
            client.setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            client.setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            client.setConnectTimeoutWithJourneyId(timeoutSeconds, TimeUnit.SECONDS)

            // This is a substring test, so any base URL with localhost anywhere in it takes the
            // first branch, whose CLEARTEXT spec allows plain http.
            return if (baseUrl.contains("localhost")) {
                // Local environments are built through a dedicated path.
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    client,
                    ReceiptService::class.java
                )
            } else {
                client.createService(ReceiptService::class.java)
            }
        }
    }
}
