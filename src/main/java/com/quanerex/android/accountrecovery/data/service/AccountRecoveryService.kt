/*
 * Declares the Retrofit endpoints for a recovery attempt: fetching one by transaction id, updating
 * one and validating one. Each is a suspend function that returns Response<CallActionsResponse>,
 * so HTTP error statuses come back as a response for the caller to inspect instead of being
 * thrown. Each one also sends the entries of the given header map as request headers.
 */
package com.quanerex.android.accountrecovery.data.service

import com.quanerex.android.accountrecovery.data.model.CallActionsResponse
import com.quanerex.android.accountrecovery.data.model.UpdateRecoveryAttemptRequest
import com.quanerex.android.accountrecovery.data.model.ValidateAttemptRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountRecoveryService {

    /**
     * transactionId fills the {transaction_id} path segment, and callback and closeCallback are
     * sent as the callback and close_callback query parameters.
     */
    @GET("recovery_attempt/{transaction_id}")
    suspend fun fetchRecoveryAttempt(
            @HeaderMap headers: HashMap<String, String>?,
            @Path("transaction_id") transactionId: String,
            @Query("callback") callback: String,
            @Query("close_callback") closeCallback: String
    ): Response<CallActionsResponse>

    @PUT("recovery_attempt")
    suspend fun updateRecoveryAttempt(
            @HeaderMap headers: HashMap<String, String>?,
            @Body body: UpdateRecoveryAttemptRequest
    ): Response<CallActionsResponse>

    @POST("recovery_attempt/validate")
    suspend fun validateRecoveryAttempt(
            @HeaderMap headers: HashMap<String, String>?,
            @Body body: ValidateAttemptRequest
    ): Response<CallActionsResponse>
}
