/*
 * Declares the Retrofit endpoints a point of sale uses to open, read and close cash working days,
 * to switch cash management for a store, and to list, fetch or create store and POS pairings. Each
 * call is a suspend function that returns the raw Retrofit Response, so callers check the status
 * and body themselves. Every endpoint is marked @Authenticated. Working-day calls take the store
 * id and POS id in the path, and the per-day reads also take a working day id.
 */
package com.mercadopago.payment.flow.fcu.pdv.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.storeaddress.StoreDTO
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.CloseWorkingDayRequest
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.ManagementSettings
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.OpeningAmount
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.POSActivitiesResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosActivitySummary
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosResponse
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.PosShift
import com.mercadopago.payment.flow.fcu.pdv.vo.point_of_sale.Store
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.Collections

interface PosShiftApi {

    /**
     * startWorkingDay and openPosShift post to the same start path; this one sends no body, while
     * openPosShift sends an opening amount.
     */
    @Authenticated
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/start")
    suspend fun startWorkingDay(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long
    ): Response<PosShift>

    @Authenticated
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/start")
    suspend fun openPosShift(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Body openPosDTO: OpeningAmount?
    ): Response<PosShift>

    @Authenticated
    @POST("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/close")
    suspend fun closeWorkingDay(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Body cashCount: CloseWorkingDayRequest
    ): Response<PosShift>

    /**
     * Cash management is switched per store, not per POS. The Void response means only the status
     * code carries the result.
     */
    @Authenticated
    @POST("/point/pos/cash_manage/store/{storeId}/toggle")
    suspend fun toggleCashManage(
        @Path("storeId") storeId: Long,
        @Body enabled: ManagementSettings
    ): Response<Void?>

    @Authenticated
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/{workingDayId}")
    suspend fun getWorkingDay(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Path("workingDayId") workingDayId: Long
    ): Response<PosShift>

    /**
     * offset and limit page through the day's operations; for example, offset 40 with limit 20
     * asks for the third page of twenty.
     */
    @Authenticated
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/{workingDayId}/operations")
    suspend fun getWorkingDayOperations(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Path("workingDayId") workingDayId: Long,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<POSActivitiesResponse>

    @Authenticated
    @GET("/point/pos/store/{storeId}/pos/{posId}/cash/working_day/{workingDayId}/operations/summary")
    suspend fun getWorkingDayOperationsSummary(
        @Path("storeId") storeId: Long,
        @Path("posId") posId: Long,
        @Path("workingDayId") workingDayId: Long
    ): Response<PosActivitySummary>

    /**
     * Callers choose the headers; passing noCacheHeaders asks for a fresh list rather than a
     * cached one.
     */
    @Authenticated
    @GET("/point/pos/store-pos")
    suspend fun getStorePosList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @HeaderMap headers: Map<String, String>
    ): Response<PosResponse>

    @Authenticated
    @POST("/point/pos/store-pos")
    suspend fun createDefaultStorePos(
        @Body defaultStore: StoreDTO
    ): Response<PosResponse>

    @Authenticated
    @GET("/point/pos/store-pos/pos/{posId}")
    suspend fun getStorePos(
        @Path("posId") posId: Long
    ): Response<Store>

    companion object {
        // Header map that asks intermediaries to skip cached responses
        @JvmField
        val noCacheHeaders: Map<String, String> = Collections.singletonMap("Cache-Control", "no-cache")
    }
}
