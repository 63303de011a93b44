/*
 * Retrofit declaration of an authenticated GET to acquisition/onboarding that sends the flavor as
 * user_flavor and parses the body into an OnboardingNFCModel.
 */
package com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.nfcpayments.flows.onboardingNFC.core.domain.model.OnboardingNFCModel
import retrofit2.http.GET
import retrofit2.http.Query

interface OnboardingNFCService {

    @Authenticated
    @GET("acquisition/onboarding")
    suspend fun getOnboarding(
        @Query("user_flavor") userFlavor: String,
    ): OnboardingNFCModel
}
