package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.data.domain.model.sellingconfiguration.ConfigurationModel

/**
 * Keeps the selling configuration in the selling data held by [sellingDataSource].
 */
class SellingConfigurationRepositoryImpl(
    val sellingDataSource: SellingDataSource
) : SellingConfigurationRepository {

    /**
     * Stores a copy of the selling data that carries [configuration]; with no selling data loaded
     * yet, nothing changes.
     */
    override fun updateConfiguration(configuration: ConfigurationModel) {
        sellingDataSource.sellingData = sellingDataSource.sellingData?.copy(configuration = configuration)
    }
}
