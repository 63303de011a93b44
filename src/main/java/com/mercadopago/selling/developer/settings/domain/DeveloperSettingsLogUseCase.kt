package com.mercadopago.selling.developer.settings.domain

import com.mercadopago.selling.developer.settings.data.DeveloperSettingsLogRepository

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeveloperSettingsLogUseCase(
    val repository: DeveloperSettingsLogRepository
) : DeveloperSettingsLogContract
