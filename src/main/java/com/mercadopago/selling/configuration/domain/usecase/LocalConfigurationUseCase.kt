/*
 * Wraps a ConfigurationWriter as a public property, adding no behavior.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.domain.repository.ConfigurationWriter

class LocalConfigurationUseCase(val localConfigurationRepository: ConfigurationWriter)
