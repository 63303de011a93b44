/*
 * Declares the app initialization use case, which receives the integrations, flow configuration,
 * onboarding and new-readers-flow use cases plus a JobRepository when constructed.
 */
package com.mercadopago.mpos.fcu.domain.usecases.initializer

import com.mercadopago.mpos.fcu.domain.repositories.JobRepository
import com.mercadopago.payment.flow.fcu.initialization.GetFlowConfigurationUseCase

class AppInitializationUseCase(
    getIntegrationsUseCase: GetIntegrationsUseCase,
    getFlowConfigurationUseCase: GetFlowConfigurationUseCase,
    onBoardingConfigurationsUseCase: OnBoardingConfigurationsUseCase,
    readersConfigurationRepository: JobRepository,
    newReadersFlowUseCase: NewReadersFlowUseCase
)
