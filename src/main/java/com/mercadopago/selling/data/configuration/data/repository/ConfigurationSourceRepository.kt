package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class ConfigurationSourceRepository(
    val configurationDataSource: ConfigurationDataSource
)
