package com.mercadopago.selling.developer.settings.data

import com.mercadopago.selling.developer.settings.domain.DeveloperSettingsLogInteractor

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeveloperSettingsLogRepository(
    val interactor: DeveloperSettingsLogInteractor,
    val storage: Any?
)
