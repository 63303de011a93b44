/*
 * Hands a selling framework configuration to the configuration storage repository.
 */
package com.quanerex.android.instore.selling.facade.domain.usecase

import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkConfiguration
import com.mercadopago.selling.data.configuration.domain.repository.ConfigurationStorageRepository

class SaveFacadeConfigurationUseCase(
    private val facadeConfigurationRepository: ConfigurationStorageRepository
) {
    /**
     * Passes the configuration on unchanged, so whether an earlier one is replaced depends on the
     * repository.
     */
    fun saveConfiguration(configuration: SellingFrameworkConfiguration) {
        facadeConfigurationRepository.storeConfigurationModel(configuration)
    }
}
