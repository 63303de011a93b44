/*
 * Declares the payment calls of the flow: creating, reversing and refunding payments, looking up
 * payment types and methods, fetching an encryption key, removing card-present data from a token
 * and posting advices. createPayment and createMarketplacePayment post the same PostPaymentForm to
 * the same path and differ only in which optional headers they carry. Every call returns the raw
 * Response, so callers check isSuccessful and allow for a null body.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.entities_fcu.data.EncryptionKey
import com.mercadopago.payment.flow.fcu.core.vo.DecodePostResponse
import com.mercadopago.payment.flow.fcu.core.vo.RefundRequest
import com.mercadopago.payment.flow.fcu.core.vo.RefundResponse
import com.mercadopago.payment.flow.fcu.core.vo.ReversalResponse
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceDTO
import com.mercadopago.payment.flow.fcu.core.vo.advice.AdviceResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PaymentPostResponse
import com.mercadopago.payment.flow.fcu.core.vo.payments.PostPaymentForm
import com.mercadopago.payment.flow.fcu.core.vo.security.KeyInfo2
import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.PaymentMethod
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    /**
     * The idempotency key and paymentId are forwarded unchanged; paymentId 987 gives
     * /point/services/reverse/987.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/reverse/{paymentId}")
    suspend fun reversePayment(@Header("X-Idempotency-Key") idempotencyKey: String, @Path("paymentId") paymentId: Long): Response<ReversalResponse>

    /**
     * Any nullable header whose argument is null is left out, so only the headers the caller
     * supplies are sent. postPaymentForm is nullable in its type, but Retrofit throws if it is
     * null.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/payments")
    suspend fun createPayment(@Header("X-Product-Id") productId: String?, @Header("X-Meli-Session-Id") sessionId: String?, @Header("x-idempotency-id") idempotencyId: String?, @Header("x-Processor-id") processorId: String?, @Header("x-payment-method-type") paymentMethod: String?, @Body postPaymentForm: PostPaymentForm?): Response<PaymentPostResponse>

    @Authenticated
    @GET("/point/services/payment/types")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getPaymentTypes(@Header("X-Product-Id") productId: String): Response<List<String>>

    /**
     * Sends integrator-mode, intent and marketplace headers where createPayment sends processor
     * and payment-method-type headers; any null header is left out.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/payments")
    suspend fun createMarketplacePayment(@Header("X-Product-Id") productId: String?, @Header("X-Meli-Session-Id") sessionId: String?, @Header("x-idempotency-id") idempotencyId: String?, @Header("x-integrator-mode") integratorMode: String?, @Header("x-intent-id") intentId: String?, @Header("x-marketplace-id") marketplaceId: String?, @Body postPaymentForm: PostPaymentForm?): Response<PaymentPostResponse>

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/mpmobile/security/get_key")
    suspend fun getEncryptionKey(@Header("X-Product-Id") productId: String, @Body keyInfo: KeyInfo2): Response<EncryptionKey>

    /**
     * Retrofit rejects a null cardToken with IllegalArgumentException before the request is built.
     */
    @Authenticated
    @DELETE("/point/services/card_tokens/{token}/card_present")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun deleteCardPresent(@Path("token") cardToken: String?): Response<DecodePostResponse>

    /**
     * A null request makes Retrofit throw instead of posting an empty body.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/advice")
    suspend fun createAdvice(@Body request: AdviceDTO?): Response<AdviceResponse>

    /**
     * A null bin, type, installmentsScheme or mcc is dropped from the query. amount is formatted
     * with Double.toString, so 150.0 is sent as 150.0 and 10000000.0 as 1.0E7. Elements of the
     * returned list may be null.
     */
    @Authenticated
    @GET("/point/services/payment_methods/search")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun searchPaymentMethods(@Header("X-Product-Id") productId: String, @Query("bin") bin: String?, @Query("amount") amount: Double, @Query("type") type: String?, @Query("site") site: String, @Query("installments_scheme") installmentsScheme: String?, @Query("mcc") mcc: String?): Response<List<PaymentMethod?>?>

    /**
     * The Boolean integrator flag is written as the header text true or false; a null pdvIntent
     * leaves out X-Intent-Id.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/services/collections/{paymentId}/refunds")
    suspend fun refundPayment(@Path("paymentId") paymentId: Long, @Body keyInfoRefundResponse: RefundRequest, @Header("X-Intent-Id") pdvIntent: String?, @Header("x-integrator-mode") isIntegratorMode: Boolean): Response<RefundResponse>

}
