package com.quanerex.android.nfcpushprovisioning.flows.congrats.service

import com.quanerex.android.authentication.annotation.Authenticated

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.t

internal interface CongratsService2 {

    /**
     * Returns the raw Response so the repository checks success and parses the body itself.
     */
    @Authenticated
    @f("congrats")
    suspend fun getCongrats(
        @t("wallet") wallet: String,
        @t("has_nfc_feature") hasNfcFeature: Boolean
    ): Response<ResponseBody>


}
