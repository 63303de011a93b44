package com.mercadopago.android.moneyin.v2.debin.onboarding.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import retrofit2.http.GET

@Generated
internal interface DebinV2OnboardingService {
    @Authenticated
    @GET("onboarding")
    suspend fun getOnboardingConfig(): DebinV2BaseResponse<DebinV2OnboardingResponse>?
}
