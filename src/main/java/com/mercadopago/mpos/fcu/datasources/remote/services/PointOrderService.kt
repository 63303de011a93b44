/*
 * Declares a Retrofit endpoint that lists point orders as a PointOrderList.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.mpos.fcu.domain.dto.pointorder.PointOrderList
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface PointOrderService {
    /**
     * The token travels as the access_token query parameter; a null userId leaves the customerId
     * parameter out of the URL entirely.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point-wms/orders")
    suspend fun fetchOrders(@Query("access_token") accessToken: String,
                    @Query("customerId") userId: String?): Response<PointOrderList>
}
