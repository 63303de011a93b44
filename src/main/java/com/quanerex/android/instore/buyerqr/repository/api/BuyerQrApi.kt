/*
 * Retrofit declarations for buyer QR calls: fetching configuration on the v1 and v3 paths, leasing
 * payer tokens and polling payment status. Every call is a suspend function marked @Authenticated,
 * so it must be invoked from a coroutine.
 */
package com.quanerex.android.instore.buyerqr.repository.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.buyerqr.dtos.PayerInfo
import com.quanerex.android.instore.buyerqr.dtos.PayerTokenLeaseRequest
import com.quanerex.android.instore.buyerqr.dtos.PaymentStatusResponse
import com.quanerex.android.restclient.model.RestClientResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The three POST calls send the same pair of headers and return a nullable PayerInfo. Only the
 * payment status call wraps its body in RestClientResult.
 */
interface BuyerQrApi {

    /**
     * Retrofit leaves out a header whose value is null, so a null session id sends no
     * X-InStore-Session-Id. The Boolean is sent in x-force-new-seed as the text true or false.
     */
    @Authenticated
    @POST("/v1/instore/buyerqr/configuration")
    suspend fun requestConfiguration(@Header("X-InStore-Session-Id") inStoreSessionId: String?,
                                     @Header("x-force-new-seed") forceSeedRenewal: Boolean,
                                     @Body requestDto: PayerTokenLeaseRequest): PayerInfo?

    @Authenticated
    @POST("/v3/instore/buyerqr/configuration")
    suspend fun requestConfigurationV3(@Header("X-InStore-Session-Id") inStoreSessionId: String?,
                                       @Header("x-force-new-seed") forceSeedRenewal: Boolean,
                                       @Body requestDto: PayerTokenLeaseRequest): PayerInfo?

    @Authenticated
    @POST("/v1/instore/buyerqr/lease")
    suspend fun requestLease(@Header("X-InStore-Session-Id") inStoreSessionId: String?,
                             @Header("x-force-new-seed") forceSeedRenewal: Boolean,
                             @Body requestDto: PayerTokenLeaseRequest?): PayerInfo?

    @Authenticated
    @GET("/v1/instore/buyerqr/payment")
    suspend fun getPaymentStatus(@Header("x-density") deviceDensity: String,
                                 @Header("x-buyerqr-origin") from: String,
                                 @Query("device_token_id") deviceTokenId: String): RestClientResult<PaymentStatusResponse>?
}
