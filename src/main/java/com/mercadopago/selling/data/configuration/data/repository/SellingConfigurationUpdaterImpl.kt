/*
 * Replaces the configuration inside the shared selling data: updateConfiguration copies the
 * current selling data with the new configuration and writes the copy back to the repository's
 * source, where later reads see it.
 */
package com.mercadopago.selling.data.configuration.data.repository

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.configuration.domain.repository.SellingConfigurationRepository
import com.mercadopago.selling.data.domain.model.sellingconfiguration.ConfigurationModel

internal class SellingConfigurationUpdaterImpl(
    private val sellingDataSource: DataRepositoryMarker
) : SellingConfigurationRepository {

    override fun updateConfiguration(configuration: ConfigurationModel) {
        // There is no runCatching here, unlike the readers, so a failed cast throws straight to
        // the caller.
        val dataRepository = (sellingDataSource as DefaultDataRepository)
        val sellingData = dataRepository.source
        // With no selling data loaded the update is dropped, not kept for later.
        sellingData?.let {
            val sellingDataWithConfiguration = it.copy(
                configuration = configuration
            )
            dataRepository.source = sellingDataWithConfiguration
        }
    }
}
