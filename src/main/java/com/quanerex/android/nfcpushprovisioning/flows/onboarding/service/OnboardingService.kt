/*
 * Declares the authenticated Retrofit call that loads onboarding content as an unparsed response
 * body.
 */
package com.quanerex.android.nfcpushprovisioning.flows.onboarding.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardingService {

    @GET("onboarding")
    @Authenticated
    suspend fun getOnboarding(
        @Query("wallet") wallet: String,
        @Query("has_nfc_feature") hasNfcFeature: Boolean,
        @Query("reauth_id") reauthId: String?,
        @Query("reauth_token") reauthToken: String?
    ): Response<ResponseBody>
}
