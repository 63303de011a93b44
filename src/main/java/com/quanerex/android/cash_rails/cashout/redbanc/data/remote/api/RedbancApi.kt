/*
 * Declares the Retrofit endpoints for the Redbanc cash-out flow. Two GET calls load the calculator
 * and scanner screen data for a flow id. A POST creates an order from processing data. A GET
 * checks that order by a withdrawal authorization id and an attempt number. Every call suspends
 * and declares a nullable result, so callers must handle a missing body.
 */
package com.quanerex.android.cash_rails.cashout.redbanc.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.business_component.processing.data.model.BaseResponseApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.ProcessingDataModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.WithdrawAuthorizationApiModel
import com.quanerex.android.cash_rails.business_component.qrscanner.data.model.QrScannerApiModel
import com.quanerex.android.cash_rails.cashout.redbanc.data.remote.model.CalculatorRedbancApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface RedbancApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null flowId sends the
     * request with no flow_id at all.
     */
    @GET("calculator")
    @Authenticated
    suspend fun fetchCalculator(
        @Query("flow_id") flowId: String?
    ): CalculatorRedbancApiModel?

    @GET("scanner")
    @Authenticated
    suspend fun fetchScanner(
        @Query("flow_id") flowId: String?
    ): QrScannerApiModel?

    @POST("create-order")
    @Authenticated
    suspend fun createOrder(
        @Body body: ProcessingDataModel?
    ): BaseResponseApiModel<WithdrawAuthorizationApiModel>?

    @GET("check-order")
    @Authenticated
    suspend fun checkOrder(
        @Query("withdrawalAuthorizeId") withdrawAuthorizationId: Long,
        @Query("attempt") attempt: Int
    ): BaseResponseApiModel<WithdrawAuthorizationApiModel>?
}
