package com.mercadopago.selling.configuration.data.mapper

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationRulesMapper(
    val configurationDetailMapper: ConfigurationDetailMapper
)
