/*
 * Retrofit endpoint for GET tokenization/error that sends the wallet as a query parameter and
 * returns the raw body; the call is marked @Authenticated.
 */
package com.quanerex.android.nfcpushprovisioning.flows.cardcreationerror.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CardCreationErrorService {

    @Authenticated
    @GET("tokenization/error")
    suspend fun getError(
        @Query("wallet") wallet: String
    ):  Response<ResponseBody>
}
