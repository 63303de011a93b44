/*
 * Provides a UserIdentity implementation built from a selling data repository and a configuration
 * data source, both passed to its constructor.
 */
package com.mercadopago.selling.data.domain.user

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.configuration.data.datasource.ConfigurationDataSource

/**
 * Both constructor dependencies are kept as private properties of each instance.
 */
class UserRepository(
    @Suppress("unused") private val sellingDataSource: DataRepositoryMarker,
    @Suppress("UNUSED_PARAMETER") private val configurationDataSource: ConfigurationDataSource,
) : UserIdentity {
}
