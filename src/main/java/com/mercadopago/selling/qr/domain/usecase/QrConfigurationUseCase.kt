/*
 * Holds a configuration repository for QR use and declares no behaviour of its own.
 */
package com.mercadopago.selling.qr.domain.usecase

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryMarker

internal class QrConfigurationUseCase(
    private val configurationRepository: ConfigurationRepositoryMarker,
)
