package com.mercadopago.selling.pluginframework.domain.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PluginDomainMapper
