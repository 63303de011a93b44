/*
 * Builds a UnifiedPaymentConfig from the remote flag and from whether the flow state carries
 * integrator data, fetching the flag again on every call.
 */
package com.mercadopago.mpos.fcu.features.cardreader.sellingframework

import com.mercadopago.payment.flow.fcu.engine.flowEngine.flowState.FlowStateBase

class MposSystemProviderUseCase(private val isUnifiedPaymentV2Enabled: IsUnifiedPaymentV2EnabledUseCase) {

    suspend operator fun invoke(flowState: FlowStateBase): UnifiedPaymentConfig {
        val integratorData = flowState.integratorData
        // The arguments are positional, with the flag result first and then whether integratorData
        // is present.
        return UnifiedPaymentConfig(
            isUnifiedPaymentV2Enabled(),
            integratorData != null
        )
    }
}
