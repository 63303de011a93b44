/*
 * Retrofit endpoint, marked @Authenticated, that issues a suspending GET to card-info and returns
 * the raw response.
 */
package com.quanerex.android.nfcpayments.core.configuration

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

interface NfcCardInfoApi {

    @Authenticated
    @GET("card-info")
    suspend fun getCardInfo(): Response<ResponseBody>
}
