/*
 * Declares the Retrofit HTTP calls for one point of sale's cash register within a store: reading
 * its cash working day and recording cash taken out or put in. Each call is a suspend function
 * returning a Retrofit Response, so callers check the status code and possibly null body
 * themselves instead of getting an exception on non-2xx replies.
 */
package com.mercadopago.android.isp.point.commons.data.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.pdv.vo.close_register.DepositWidthrawCashResponse
import com.mercadopago.payment.flow.pdv.vo.close_register.RegisterSearch
import com.mercadopago.android.isp.point.commons.data.model.pos.DepositWithdrawCashDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CashRegisterService {

    /**
     * storeId and posId fill the URL path, while offset travels as a query parameter.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day")
    suspend fun getCashWorkingDay(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Query("offset") offset: Long
    ): Response<RegisterSearch>

    /**
     * Withdrawal and income share the same request and response types; only the final path segment
     * selects the operation.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/withdrawal")
    suspend fun postCashWithdrawal(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Body depositWithdrawCashDTO: DepositWithdrawCashDTO
    ): Response<DepositWidthrawCashResponse>

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/income")
    suspend fun postCashIncome(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Body depositWithdrawCashDTO: DepositWithdrawCashDTO
    ): Response<DepositWidthrawCashResponse>
}
