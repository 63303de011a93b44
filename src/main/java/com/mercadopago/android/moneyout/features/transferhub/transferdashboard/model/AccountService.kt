/*
 * Declares the Retrofit endpoints for listing, updating and deleting transfer-hub accounts. Each
 * endpoint is marked @Authenticated, and update and delete put recentId into the {recent_id} path
 * segment.
 */
package com.mercadopago.android.moneyout.features.transferhub.transferdashboard.model

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyout.commons.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path

interface AccountService {

    @Authenticated
    @GET("mobile/transfer_hub/accounts")
    suspend fun getAccounts(): ApiResponse<AccountResponse>

    /**
     * The caller chooses the body's shape, and AccountRepository sends only is_favourite.
     */
    @Authenticated
    @PUT("mobile/transfer_hub/accounts/{recent_id}")
    suspend fun updateAccount(
        @Path("recent_id") recentId: Long,
        @Body body: JsonObject
    ): ApiResponse<Unit>

    @Authenticated
    @DELETE("mobile/transfer_hub/accounts/{recent_id}")
    suspend fun deleteAccount(@Path("recent_id")recentId: Long): ApiResponse<Unit>
}
