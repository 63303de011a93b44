/*
 * Requests loyalty congrats content for a payment through one authenticated GET that returns
 * LoyaltyComponentInfo.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.LoyaltyComponentInfo
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface CongratsService2 {

    @Authenticated
    @GET("/loyal_middleend/congrats?action=payment&platform=MP")
    @Headers("Content-Type: application/json; charset=UTF-8",
            "x-client-name: android",
            "x-client-info: 0.2")
    /**
     * Retrofit appends these parameters after the fixed action and platform parameters already in
     * the URL; a null argument drops its parameter, and paymentId 12345 is sent as
     * payments_ids=12345.
     */
    suspend fun getCongrats(
        @Query("payments_ids")paymentId: Long?,
        @Query("site_id")siteId: String?,
        @Query("user_id")userId: String?
    ): Response<LoyaltyComponentInfo>

}
