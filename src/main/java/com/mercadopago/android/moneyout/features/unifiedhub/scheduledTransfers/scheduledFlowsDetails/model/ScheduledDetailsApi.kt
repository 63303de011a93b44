/*
 * Declares the Retrofit endpoints for one scheduled transfer: a GET that reads its detail by id
 * and type, and a PUT that sends a recurrence body for the same id. Both are suspend functions
 * marked @Authenticated and wrap their result in ApiResponse.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ScheduledDetailsApi {
    @GET("mobile/transfer/scheduled_detail/{id}")
    @Authenticated
    suspend fun fetchScheduledDetail(
        @Path("id") transferId: String,
        @Query("type") type: String,
    ): ApiResponse<ScheduledFlowsDetailsResponse>

    /**
     * The request body and the response body share the type RecurrenceUpdateResponse.
     */
    @PUT("mobile/transfer/scheduled_transfer/{id}")
    @Authenticated
    suspend fun updateRecurrence(
        @Path("id") transferId: String,
        @Body recurrence: RecurrenceUpdateResponse,
    ): ApiResponse<RecurrenceUpdateResponse>
}
