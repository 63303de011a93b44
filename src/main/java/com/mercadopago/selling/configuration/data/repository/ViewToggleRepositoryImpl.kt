package com.mercadopago.selling.configuration.data.repository

import com.mercadopago.selling.configuration.domain.repository.ConfigurationUpdater
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationCacheRepository

/**
 * Implementation of the [ConfigurationUpdater] interface backed by a [ConfigurationCacheRepository].
 *
 * @property viewToggleRepository The view toggle repository.
 */
class ViewToggleRepositoryImpl(
    val viewToggleRepository: ConfigurationCacheRepository
) : ConfigurationUpdater {
}
