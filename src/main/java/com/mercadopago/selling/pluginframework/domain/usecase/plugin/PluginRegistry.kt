package com.mercadopago.selling.pluginframework.domain.usecase.plugin

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PluginRegistry
