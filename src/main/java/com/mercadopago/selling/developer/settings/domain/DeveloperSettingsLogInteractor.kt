package com.mercadopago.selling.developer.settings.domain

import com.mercadopago.selling.utils.coroutine.CoroutineDispatcher

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeveloperSettingsLogInteractor(
    val settings: Any?,
    val dispatcher: CoroutineDispatcher
)
