package com.quanerex.android.nfcpushprovisioning.flows.educationalfeedback.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.B
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.t

internal interface EducationalFeedbackService {

    /**
     * Sends errorType as the type_error query parameter and wallet as wallet.
     */
    @Authenticated
    @f("feedback")
    suspend fun getEducationalFeedback(
        @t("type_error") errorType: String,
        @t("wallet") wallet: String
    ): Response<B>
}
