/*
 * Loads the flow configuration through the gateway repository on the dispatcher the caller passes,
 * and reduces it to a string.
 */
package com.mercadopago.payment.flow.fcu.initialization

import com.mercadopago.payment.flow.fcu.domain.repositories.GatewayRepository
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault
import kotlinx.coroutines.CoroutineDispatcher

class GetFlowConfigurationUseCase(private val flowConfigurationRepository: GatewayRepository) {
    suspend operator fun invoke(dispatcher: CoroutineDispatcher): String {
        val flowConfigurationResult = flowConfigurationRepository.getFlowConfiguration(dispatcher)
        // If getOrDefault gives null, or x() returns null, the caller gets an empty string rather
        // than null.
        return flowConfigurationResult.getOrDefault(null)?.x() ?: ""
    }
}
