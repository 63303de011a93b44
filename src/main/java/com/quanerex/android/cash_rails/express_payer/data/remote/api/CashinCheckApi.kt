/*
 * Declares the Retrofit GET for checking a cash-in by attempt number and reference id; the call
 * suspends until the response parses into feedback or null.
 */
package com.quanerex.android.cash_rails.express_payer.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.express_payer.data.remote.model.delay.FeedbackApiModel
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CashinCheckApi {
    /**
     * Retrofit leaves out any query parameter passed as null, so either argument may be omitted.
     */
    @Authenticated
    @GET("v2/check_cashin")
    suspend fun checkCashin(
        @Query("attempt") attempt: Int?,
        @Query("reference_id") referenceId: String?
    ): FeedbackApiModel?
}
