/*
 * Declares the Retrofit call that fetches the onboarding start-up configuration, read as a JSON
 * body into OnboardingInitConfigurationsResponse.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto.OnboardingInitConfigurationsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

internal interface OnboardingInitConfigurationsService {

    /**
     * A null flow makes Retrofit leave the flow query parameter out of the request.
     */
    @Authenticated
    @GET("point/wrapper/mpos/init")
    @Headers("Content-Type: application/json; charset=UTF-8")
    suspend fun getInitConfigurations(
        @Query("flow") flow: String?
    ): Response<OnboardingInitConfigurationsResponse>
}
