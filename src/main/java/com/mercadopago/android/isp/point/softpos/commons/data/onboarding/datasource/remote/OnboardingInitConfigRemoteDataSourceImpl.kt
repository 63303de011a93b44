/*
 * Fetches the onboarding init configurations for one flow from the remote service, passing the
 * flow string through unchanged. The call runs inside NetworkHelper.apiCall on the injected
 * dispatcher, which is Dispatchers.IO unless another is supplied. The raw Retrofit Response is
 * handed back, so callers check its success and body themselves.
 */
package com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.remote

import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.OnboardingDataSource
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.datasource.dto.OnboardingInitConfigurationsResponse
import com.mercadopago.android.isp.point.softpos.commons.data.onboarding.service.OnboardingInitConfigurationsService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import retrofit2.Response

class OnboardingInitConfigRemoteDataSourceImpl(
    private val networkHelper: NetworkHelper,
    private val initConfigurationsService: OnboardingInitConfigurationsService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO) : OnboardingDataSource {

    override suspend fun getInitConfigurations(flow: String): Response<OnboardingInitConfigurationsResponse> {
 return networkHelper.apiCall(dispatcher = dispatcher) {
            initConfigurationsService.getInitConfigurations(flow)
        }
    }
}
