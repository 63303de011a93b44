package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.core.data.provider.CoreProvider
import com.mercadopago.selling.core.domain.model.CoreConfiguration

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class CoreSettingsUseCase(
    val coreConfiguration: CoreConfiguration,
    val coreRepository: CoreProvider
)
