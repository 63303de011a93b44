/*
 * Retrofit interface for loading one scheduled transfer's detail. It makes an authenticated GET
 * with the transfer id in the path and the type as a query parameter.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.detail.data

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.Query

interface ScheduledTransferApi {

    @Authenticated
    @GET("mobile/transfer/scheduled_transfer/{id}")
    suspend fun getScheduledTransfer(
        @Path("id") transferId: String,
        @Query("type") type: String,
    ): ApiResponse<TransferDetailResponse>

    companion object
}
