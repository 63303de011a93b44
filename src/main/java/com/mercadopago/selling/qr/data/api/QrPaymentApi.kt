/*
 * Declares the Retrofit endpoints for device QR orders: fetch or delete an order by its id, and
 * create an order for a POS id. Each call is suspending, marked @Authenticated, and returns the
 * raw Retrofit Response, so callers must check the HTTP status themselves.
 */
package com.mercadopago.selling.qr.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.qr.data.dto.get.GetQrOrderResponse
import com.mercadopago.selling.qr.data.dto.post.PostQrOrderResponse
import com.mercadopago.selling.qr.data.dto.post.request.PostQrOrderRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * QR payment API.
 *
 */
internal interface QrPaymentApi {

    @Authenticated
    @GET("/integrations/qr/internal/v1/devices/orders/{order_id}")
    suspend fun getQrOrder(@Path("order_id") orderID: String): Response<GetQrOrderResponse>

    /**
     * Creation is keyed by the POS id, not an order id, and sends the order as the request body.
     */
    @Authenticated
    @POST("/integrations/qr/internal/v1/devices/orders/pos/{pos_id}")
    suspend fun postQrOrder(
        @Path("pos_id") posId: String,
        @Body order: PostQrOrderRequest,
    ): Response<PostQrOrderResponse>

    /**
     * Deletion expects no response body, so the Response carries Unit.
     */
    @Authenticated
    @DELETE("/integrations/qr/internal/v1/devices/orders/{order_id}")
    suspend fun deleteOrder(@Path("order_id") orderID: String): Response<Unit>
}
