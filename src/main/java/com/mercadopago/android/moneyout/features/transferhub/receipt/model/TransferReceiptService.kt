/*
 * Defines the Retrofit endpoints for transfer receipts on the transfer hub and scheduled-transfer
 * paths, in three forms: parsed receipt data as ApiResponse<ReceiptResponse>, the raw PDF body,
 * and the same PDF endpoints decoded as ApiResponse<ReceiptResponseMla>. The companion create
 * builds the service in one way for all of them. It takes the URL pair (the private override, else
 * TransferHubUrls.forCurrentSite()), selects the base URL by NetworkConfig.siteType and applies
 * Gson and 30-second timeouts to a RestClient builder. When the URL contains localhost, it creates
 * the service through a separate path.
 */
package com.mercadopago.android.moneyout.features.transferhub.receipt.model

import com.mercadopago.android.moneyout.commons.network.setConnectTimeoutWithJourneyId
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cardsengagement.floxwrapper.widgets.bannerrightimage.BannerRightImageUtils
import com.quanerex.android.restclient.RestClient
import com.mercadopago.android.digital_accounts_components.network.NetworkConfig
import com.mercadopago.android.digital_accounts_components.network.SiteType
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import com.mercadopago.android.moneyout.commons.network.TransferHubUrls
import com.mercadopago.android.moneyout.commons.network.UrlPair
import okhttp3.ResponseBody
import okhttp3.ConnectionSpec
import retrofit2.Response
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

/**
 * Servicio para obtener los comprobantes de transferencia.
 */
interface TransferReceiptService {
    /**
     * Fetches receipt data.
     *
     * @return API response containing the receipt with transaction details.
     */
    @Authenticated
    @GET("mobile/transfer_hub/transfer/{transfer_id}/receipt")
    suspend fun getReceipt(
        @Path("transfer_id") transferId: String,
        @Query("transfer_method") transferMethod: String,
        @Query("type") type: String
    ): ApiResponse<ReceiptResponse>

    /**
     * Uses POST, while the scheduled PDF call uses GET. The body comes back raw, and a null
     * transferMethod or type is dropped from the query.
     */
    @Authenticated
    @POST("mobile/transfer_hub/transfer/{transfer_id}/receipt/pdf")
    suspend fun getReceiptPdf(
        @Path("transfer_id") transferId: String,
        @Query("transfer_method") transferMethod: String?,
        @Query("type") type: String?
    ): Response<ResponseBody>

    /**
     * Fetches scheduled transfer receipt data.
     *
     * @return API response containing the receipt with transaction details.
     */
    @Authenticated
    @GET("mobile/transfer/scheduled_transfer/{transfer_id}/receipt")
    suspend fun getScheduledReceipt(
        @Path("transfer_id") transferId: String,
        @Query("type") type: String
    ): ApiResponse<ReceiptResponse>

    /**
     * Shares its path with getScheduledReceiptPdfMla. This variant keeps the unparsed body, while
     * that one decodes it as ApiResponse<ReceiptResponseMla>.
     */
    @Authenticated
    @GET("mobile/transfer/scheduled_transfer/{transfer_id}/receipt/pdf")
    suspend fun getScheduledReceiptPdf(
        @Path("transfer_id") transferId: String,
        @Query("transfer_method") transferMethod: String?,
        @Query("type") type: String?
    ): Response<ResponseBody>

    /**
     * to get receipt on MLA
     */
    @Authenticated
    @POST("mobile/transfer_hub/transfer/{transfer_id}/receipt/pdf")
    suspend fun getReceiptPdfMla(
        @Path("transfer_id") transferId: String,
        @Query("transfer_method") transferMethod: String?,
        @Query("type") type: String?
    ): Response<ApiResponse<ReceiptResponseMla>>

    /**
     * to get receipt on MLA
     */
    @Authenticated
    @GET("mobile/transfer/scheduled_transfer/{transfer_id}/receipt/pdf")
    suspend fun getScheduledReceiptPdfMla(
        @Path("transfer_id") transferId: String,
        @Query("transfer_method") transferMethod: String?,
        @Query("type") type: String?
    ): Response<ApiResponse<ReceiptResponseMla>>

    /**
     * Factory to create an instance of TransferReceiptService
     */
    companion object {

        // Takes precedence over TransferHubUrls.forCurrentSite() whenever it is non-null.
        private var provider: UrlPair? = null

        /**
         * Crea una instancia de TransferReceiptService conectada al site actual.
         */
        fun create(): TransferReceiptService {
            val urlPair = provider ?: TransferHubUrls.forCurrentSite()

            // Only the site type decides the URL: RELEASE yields the pair's release URL and OMEGA
            // its omega URL.
            val baseUrl = when (NetworkConfig.siteType) {
                SiteType.RELEASE -> urlPair.releaseUrl
                SiteType.OMEGA -> urlPair.omegaUrl
            }

            // One 30-second value is used for write, read and the connect timeout alike.
            val timeoutSeconds = 30L
            val client =
                RestClient.createBuilder(baseUrl)
            // Registers Gson for decoding JSON bodies such as the ApiResponse results. Retrofit
            // passes ResponseBody results through without this converter.
            client.addConverterFactory(GsonConverterFactory.create())
            client.setWriteTimeout(timeoutSeconds, TimeUnit.SECONDS)
            client.setReadTimeout(timeoutSeconds, TimeUnit.SECONDS)
            client.setConnectTimeoutWithJourneyId(timeoutSeconds, TimeUnit.SECONDS)

            // This is a contains check, not a host comparison. Any base URL with localhost in it
            // goes to withInterceptors with the MODERN_TLS and CLEARTEXT specs, and CLEARTEXT
            // permits plain http.
            return if (baseUrl.contains("localhost")) {
                // Local environments are built through a dedicated path.
                BannerRightImageUtils.withInterceptors(
                    arrayOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT),
                    client,
                    TransferReceiptService::class.java
                )
            } else {
                // Every other base URL gets its service straight from the configured builder.
                client.createService(TransferReceiptService::class.java)
            }
        }
    }
}
