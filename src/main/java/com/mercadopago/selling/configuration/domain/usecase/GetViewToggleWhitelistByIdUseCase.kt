/*
 * Finds a view toggle by id and returns its whitelist, reading the feature data through the
 * concrete repository behind the updater.
 */
package com.mercadopago.selling.configuration.domain.usecase

import com.mercadopago.selling.configuration.data.repository.ViewToggleRepositoryImpl
import com.mercadopago.selling.configuration.domain.repository.ConfigurationUpdater
import com.mercadopago.selling.data.domain.model.sellingconfiguration.WhitelistModel

class GetViewToggleWhitelistByIdUseCase(
    private val repository: ConfigurationUpdater) {

    suspend operator fun invoke(id: String): List<WhitelistModel>? {
        // Both casts need the concrete ViewToggleRepositoryImpl classes; other implementations
        // throw ClassCastException.
        val viewToggleRepository = (repository as ViewToggleRepositoryImpl).viewToggleRepository
        // A failed lookup or missing configs leave nothing to match against
        val viewToggles = (viewToggleRepository as com.mercadopago.selling.data.configuration.data.repository.ViewToggleRepositoryImpl).getFeatureData().getOrNull()?.viewTogglesConfigs.orEmpty()
        // Ids compare ignoring case, so "Home" finds "home"; the first match wins, and a missing
        // toggle or whitelist both give null.
        return viewToggles
            .firstOrNull { it.id.lowercase()==id.lowercase() }?.whitelist
    }
}
