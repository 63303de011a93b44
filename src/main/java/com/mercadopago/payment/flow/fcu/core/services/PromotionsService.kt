/*
 * Loads promotions and accepted card data for a marketplace through two authenticated GETs; their
 * paths have no leading slash and resolve relative to the base URL's path.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.PromotionsData
import com.mercadopago.payment.flow.fcu.module.promotion.model.AcceptedCardData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface PromotionsService {
    @Authenticated
    @GET("point/services/promos")
    suspend fun getPromotions(@Query("marketplace") marketplace: String): Response<List<PromotionsData>>

    /**
     * Unlike getPromotions, this call also sends X-Product-Id; both arguments are non-null, so the
     * header and the query parameter are always present.
     */
    @Authenticated
    @GET("point/services/payment_methods/list")
    suspend fun getAcceptedCards(@Query("marketplace") marketplace: String, @Header("X-Product-Id") productId: String): Response<List<AcceptedCardData>>
}
