/*
 * Passes a flow name unchanged to the init-configurations service and returns its Retrofit
 * Response as is.
 */
package com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.remote

import com.mercadopago.android.isp.point.softpos.features.onboarding.data.datasource.dto.OnboardingInitConfigurationsResponse
import com.mercadopago.android.isp.point.softpos.features.onboarding.data.service.InitConfigurationsService

import retrofit2.Response

class OnboardingInitConfigRemoteDataSourceImpl(
    private val initConfigurationsService: InitConfigurationsService,
) {

    /**
     * Must run in a coroutine, and the caller handles error statuses and a null body.
     */
    suspend fun getInitConfigurations(flow: String): Response<OnboardingInitConfigurationsResponse> =
        initConfigurationsService.getInitConfigurations(flow)
}
