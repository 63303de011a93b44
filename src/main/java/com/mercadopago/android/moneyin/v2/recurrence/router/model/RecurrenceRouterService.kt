/*
 * Declares the authenticated GET to router with both account ids as query parameters; Retrofit
 * omits any id that is null.
 */
package com.mercadopago.android.moneyin.v2.recurrence.router.model

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET
import retrofit2.http.Query

internal interface RecurrenceRouterService {
    @Authenticated
    @GET("router")
    suspend fun getRouter(
        @Query("account_id") accountId: String?,
        @Query("external_account_id") externalAccountId: String?
    ): RecurrenceRouterResponse?
}
