/*
 * Declares a Retrofit endpoint that reads the cash working day of one point of sale in a store,
 * wrapping the parsed RegisterSearch in a Response.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.mpos.fcu.features.closeregister.vo.RegisterSearch
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CashWorkingDayService {

    /**
     * Both ids fill path segments and offset is always sent as a query parameter; callers must
     * check the status, since a non-2xx reply does not throw.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day")
    suspend fun fetchCashWorkingDay(@Path("storeId") storeId: Long,
                                @Path("posId") posId: Long,
                                @Query("offset") offset: Long): Response<RegisterSearch>
}
