package com.mercadopago.selling.pluginframework.domain.usecase

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PluginRepositoryUseCase(
    val value1: Any?,
    val value2: Any?,
    val configurationSource: Any?
)
