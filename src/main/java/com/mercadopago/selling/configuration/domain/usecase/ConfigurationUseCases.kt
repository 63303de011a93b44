package com.mercadopago.selling.configuration.domain.usecase

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationUseCases(
    val getConfigurationUseCase: GetConfigurationUseCase,
    val clientInformationUseCase: ClientInformationUseCase
)
