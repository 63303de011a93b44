/*
 * Exposes one call that fetches the flow configuration through networkHelper.apiCall on whatever
 * dispatcher the caller passes, and returns apiCall's result unchanged. The repository holds no
 * state beyond its two injected dependencies.
 */
package com.mercadopago.payment.flow.fcu.domain.repositories

import com.mercadopago.payment.flow.fcu.core.services.FlowConfigService
import com.mercadopago.payment.flow.fcu.utils.network.NetworkHelper
import kotlinx.coroutines.CoroutineDispatcher

class FlowConfigurationRepositoryImpl(
    private val networkHelper: NetworkHelper,
    val flowConfigurationService: FlowConfigService
) : GatewayRepository {

    suspend fun getFlowConfiguration(dispatcher: CoroutineDispatcher) =
        networkHelper.apiCall(
            dispatcher = dispatcher,
            apiCall = {
                flowConfigurationService.getFlowConfig()
            })
}
