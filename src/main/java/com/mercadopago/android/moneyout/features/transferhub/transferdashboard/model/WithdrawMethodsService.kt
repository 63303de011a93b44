/*
 * Declares the single authenticated Retrofit call for withdraw methods, and a null flowId leaves
 * out the flow_id query parameter.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface WithdrawMethodsService {
    @Authenticated
    @GET("mobile/transfer_hub/withdraw_methods")
    suspend fun getWithdrawMethods(
        @Query("flow_id") flowId: String?
    ): ApiResponse<TransferMethodsResponse>
}
