package com.mercadopago.selling.configuration.data.repository

import com.mercadopago.selling.configuration.data.local.SellingConfigurationLocalStore
import com.mercadopago.selling.configuration.domain.repository.ConfigurationWriter

/**
 * Local repository implementation backed by a [SellingConfigurationLocalStore].
 *
 * @property configurationFileDataSource Local configuration data source.
 */
class LocalConfigurationRepositoryImpl(
    private val configurationFileDataSource: SellingConfigurationLocalStore
) : ConfigurationWriter {
}
