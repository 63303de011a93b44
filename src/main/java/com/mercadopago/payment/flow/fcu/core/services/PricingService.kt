/*
 * Reads and writes a user's pricing configuration. A PUT sends the list of selected money options
 * and returns a MoneyOptionResume, and a GET fetches the grouped PricingConfiguration. The GET's
 * URL ends in a bare channel query key with no value, which is sent exactly as written.
 */
package com.mercadopago.payment.flow.fcu.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionResume
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.MoneyOptionSelected
import com.mercadopago.payment.flow.fcu.core.vo.pricingconfiguration.PricingConfiguration
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PricingService {

    /**
     * Both methods declare a nullable Response, so callers must handle null before checking
     * isSuccessful.
     */
    @Authenticated
    @PUT("/pricings/middleware/user/{userId}/pricing")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun updatePricing(
        @Path("userId") userId: String,
        @Body moneyOptionSelectedArrayList: ArrayList<MoneyOptionSelected>
    ): Response<MoneyOptionResume>?

    @Authenticated
    @GET("/pricings/middleware/user/{userId}/pricing/grouped?channel")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getGroupedPricing(
        @Path("userId") userId: String
    ): Response<PricingConfiguration>?

}
