/*
 * Retrofit contract that fetches one cashout method by its numeric id from a GET endpoint marked
 * @Authenticated; a missing body yields null.
 */
package com.quanerex.android.cashout.framework.retrofit

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.domain.CashoutMethod
import retrofit2.http.GET
import retrofit2.http.Path

interface CashoutMethodApi {
    @GET("cashout-methods/{id}")
    @Authenticated
    suspend fun getCashoutMethod(
        @Path("id") cashoutMethodId: Long,
    ): CashoutMethod?
}
