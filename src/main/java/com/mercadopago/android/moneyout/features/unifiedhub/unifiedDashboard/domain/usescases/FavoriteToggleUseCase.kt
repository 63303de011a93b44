/*
 * Writes one favorite flag for an id into both the profile entries and the suggested entries held
 * by the dashboard repository.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.data.DashboardResponseRepositoryImpl
import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardRepository

class FavoriteToggleUseCase(private val repository: DashboardRepository) {

    fun updateFavorite(id: String, isFavorite: Boolean) {
        // The injected repository must be a DashboardResponseRepositoryImpl, or this cast throws.
        val repo = (repository as DashboardResponseRepositoryImpl)
        repo.setProfileFavorite(id, isFavorite)
        repo.setSuggestedFavorite(id, isFavorite)
    }
}
