/*
 * Manages a QR order keyed by posId. A PUT writes a QrOrder for posId, a GET looks up the matching
 * payment by user id, posId and external reference, and a DELETE removes the order. The same posId
 * ties the three calls together, and all of them return the raw Response for the caller to check.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.qr.OrderResponse
import com.mercadopago.payment.flow.fcu.qr.PaymentQR
import com.mercadopago.payment.flow.fcu.qr.QrOrder
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface QrOrderService {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @PUT("/mpseller/services/qr/order/{pos_id}")
    suspend fun updateQrOrder(@Path("pos_id") posId: String, @Body order: QrOrder): Response<OrderResponse>

    /**
     * Retrofit URL-encodes both path values as single segments, so a posId that contains a slash
     * cannot split the path.
     */
    @Authenticated
    @GET("/mpseller/services/qr/payment/{user_id}/{pos_id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getQrPayment(@Path("user_id") userId: String, @Path("pos_id") posId: String, @Query("external_reference") externalReference: String): Response<PaymentQR>

    /**
     * Response<Unit> discards any body, so callers act only on the status.
     */
    @Authenticated
    @DELETE("/mpseller/services/qr/order/{pos_id}")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun deleteQrOrder(@Path("pos_id") posId: String): Response<Unit>

}
