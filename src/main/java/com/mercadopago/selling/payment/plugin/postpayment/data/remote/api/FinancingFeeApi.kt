/*
 * Declares an authenticated Retrofit GET on the init resource with the financing_fee attribute
 * query, returning an untyped body.
 */
package com.mercadopago.selling.payment.plugin.postpayment.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET

interface FinancingFeeApi {
    @Authenticated
    @GET("/point/wrapper/smartpos/init?attributes=financing_fee")
    suspend fun getInit(): Response<Any>
}
