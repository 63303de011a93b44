package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardBodyState
import kotlinx.coroutines.coroutineScope

// Without the favorite filter only suggested profiles are dropped; with it, only favorites remain.
internal suspend fun DashboardBodyState.filterByFavorites(favorite: Boolean) = coroutineScope {
    // A null isSuggested fails the == false check, so that profile is dropped; a null list stays
    // null.
    if (!favorite) {
        return@coroutineScope copy(
            profiles = profiles?.filter { it.isSuggested == false }
        )
    }

    // Here a null list becomes empty, unlike the other branch.
    val favorites = profiles?.filter { it.isFavorite == true } ?: emptyList()
    copy(
        profiles = favorites,
        suggestedHeader = null,
        favoriteProfiles = null
    )
}
