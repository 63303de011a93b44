package com.mercadopago.android.moneyin.v2.pse.onboarding.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET

/**
 * Suspending call; the onboarding payload comes wrapped in PseResponse.
 */
interface PseOnboardingService {

    @GET("onboarding")
    @Authenticated
    suspend fun fetchOnboarding(): PseResponse<PseOnboardingResponse>
}
