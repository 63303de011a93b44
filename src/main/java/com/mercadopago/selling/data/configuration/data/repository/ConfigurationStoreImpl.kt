/*
 * Acts as both the configuration storage repository and the configuration store over one
 * configuration data source, and declares no members, so it offers only what those two interfaces
 * already provide.
 */
package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStore

import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStorageRepository

internal class ConfigurationStoreImpl(
    private val configurationDataSource: ConfigurationDataSource,
) : ConfigurationStorageRepository, ConfigurationStore
