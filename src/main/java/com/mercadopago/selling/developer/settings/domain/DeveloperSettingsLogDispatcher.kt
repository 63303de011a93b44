package com.mercadopago.selling.developer.settings.domain

import com.mercadopago.selling.utils.coroutine.CoroutineDispatchers

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class DeveloperSettingsLogDispatcher(
    val value1: Any?,
    val coroutineDispatchers: CoroutineDispatchers
)
