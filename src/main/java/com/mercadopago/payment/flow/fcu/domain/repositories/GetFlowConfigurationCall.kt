/*
 * Forwards one suspend call to the repository's flow configuration service and returns the raw,
 * unparsed response body.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import okhttp3.ResponseBody
import retrofit2.Response

internal class GetFlowConfigurationCall(private val repository: FlowConfigurationRepositoryImpl) {
    suspend fun invoke(): Response<ResponseBody> {
        return repository.flowConfigurationService.getFlowConfig();
    }
}
