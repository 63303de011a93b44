package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.repositories.DashboardResponseRepository

class FavoriteUpdateUseCase(private val repository: DashboardResponseRepository) {

    /**
     * Applies the same flag to both the profile and the suggested entries with this id.
     */
    fun updateFavorite(id: String, isFavorite: Boolean) {
        val repo = repository
        repo.setProfileFavorite(id, isFavorite)
        repo.setSuggestedFavorite(id, isFavorite)
    }
}
