package com.quanerex.android.cash_rails.cashout.tecban.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.business_component.processing.data.model.BaseResponseApiModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.ProcessingDataModel
import com.quanerex.android.cash_rails.business_component.processing.data.model.WithdrawAuthorizationApiModel
import com.quanerex.android.cash_rails.business_component.qrscanner.data.model.QrScannerApiModel
import com.quanerex.android.cash_rails.cashout.tecban.data.remote.model.CalculatorTecbanApiModel
import com.quanerex.android.reauth_native_adapter.reauth_adapter.data.annotation.ReauthMarker
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Remote Api for tecban related calls
 */
interface TecbanRemoteApi {

    /**
     * Creates the withdraw order
     */
    @Authenticated
    @ReauthMarker
    @POST("create-order") 
    suspend fun createOrder(@Body processingDataModel: ProcessingDataModel?): BaseResponseApiModel<WithdrawAuthorizationApiModel>?

    /**
     * Checks the state of a withdraw order
     */
    @Authenticated
    @GET("check-order") 
    suspend fun checkOrder(
        @Query("withdrawalAuthorizeId") withdrawAuthorizationId: Long,
        @Query("attempt") attempt: Int
    ): BaseResponseApiModel<WithdrawAuthorizationApiModel>?

    /**
     * Calculator contract
     */
    @Authenticated
    @GET("calculator") 
    suspend fun calculator(
        @Query("flow_id") flowId: String?,
        @Query("place_id") placeId: String?
    ): CalculatorTecbanApiModel?

    /**
     * Scanner contract
     */
    @Authenticated
    @GET("scanner") 
    suspend fun scanner(
        @Query("flow_id") flowId: String?
    ): QrScannerApiModel?
}
