/*
 * Declares the Retrofit suspend call that posts a cash payment to one point of sale in one store
 * and gets a CashPayment back in a Response.
 */
package com.mercadopago.payment.flow.fcu.pdv.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.pdv.vo.cash.CashPayment
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface CashPaymentApi {

    @Authenticated
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/payment")
    suspend fun createCashPayment(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Body cashPayment: CashPayment?
    ): Response<CashPayment>
}
