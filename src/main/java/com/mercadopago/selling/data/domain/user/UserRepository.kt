package com.mercadopago.selling.data.domain.user

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource

/**
 * Implements UserIdentity and keeps the selling and configuration data sources.
 */
class UserRepository(
    private val sellingDataSource: DataRepositoryMarker,
    val configurationDataSource: ConfigurationDataSource,
) : UserIdentity {

    /**
     * The selling data this user's flow runs on.
     */
    val dataRepository: DataRepositoryMarker
        get() = sellingDataSource
}
