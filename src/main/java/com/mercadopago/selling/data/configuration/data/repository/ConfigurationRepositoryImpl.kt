/*
 * Keeps a configuration data source behind the configuration repository marker; the class declares
 * no members of its own beyond an empty companion object.
 */
package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationRepositoryMarker

internal class ConfigurationRepositoryImpl(
    private val configurationDataSource: ConfigurationDataSource,
) : ConfigurationRepositoryMarker {

    companion object
}
