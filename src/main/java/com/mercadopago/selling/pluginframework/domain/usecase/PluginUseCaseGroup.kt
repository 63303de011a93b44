package com.mercadopago.selling.pluginframework.domain.usecase

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PluginUseCaseGroup(
    val value1: Any?,
    val value2: Any?,
    val value3: Any?,
    val value4: Any?
)
