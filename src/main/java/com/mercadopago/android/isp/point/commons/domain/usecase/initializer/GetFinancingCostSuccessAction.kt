/*
 * Saves the fetched financing-cost string as the interest-in-charge setting, then asks
 * strategyListener to save the configuration for the same listener.
 */
package com.mercadopago.android.isp.point.commons.domain.usecase.initializer

import com.mercadopago.payment.flow.fcu.initialization.ConfigurationListener

internal class GetFinancingCostSuccessAction(
    private val useCase: InitializerConfigurationUseCase,
    private val listener: ConfigurationListener
) {
    suspend fun buildUseCase(params: String) {
        useCase.configsProviderUseCase.paymentRepositories.paymentSettingsRepository.setInterestInCharge(params)
        useCase.strategyListener.saveConfiguration(listener)
    }
}
