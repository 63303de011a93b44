/*
 * Fetches the integrations flow result from the FlowRepository when invoked, passing it to
 * getOrDefault with null as the fallback value.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.mpos.fcu.domain.repositories.FlowRepository
import com.mercadopago.mpos.fcu.domain.repositories.getFlowResult
import com.mercadopago.payment.flow.fcu.utils.network.getOrDefault

class GetIntegrationsUseCase(val mposPointRepository: FlowRepository) {
    suspend operator fun invoke() =
        mposPointRepository.getFlowResult().getOrDefault(null)
}
