/*
 * Wraps one suspend request that fetches init configurations for the given flow through the
 * repository's service and returns the unchecked Retrofit response.
 */
package com.mercadopago.android.isp.point.commons.data.repository

import com.mercadopago.android.isp.point.commons.data.model.initconfigs.InitConfigurationsResponse
import retrofit2.Response

internal class GetInitConfigurationsCall(
    private val repository: InitConfigurationsRepositoryImpl,
    private val flow: String
) {
    suspend operator fun invoke(): Response<InitConfigurationsResponse> =
        repository.initConfigurationsService.getInitConfigurations(flow)
}
