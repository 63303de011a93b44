/*
 * Declares the authenticated Retrofit GET to the congrats endpoint, sending wallet and
 * has_nfc_feature as query parameters and returning the raw, unparsed body.
 */
package com.quanerex.android.nfcpushprovisioning.flows.congrats.service

import com.quanerex.android.authentication.annotation.Authenticated

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface CongratsService2 {

    @Authenticated
    @GET("congrats")
    suspend fun getCongrats(
        @Query("wallet") wallet: String,
        @Query("has_nfc_feature") hasNfcFeature: Boolean
    ): Response<ResponseBody>


}
