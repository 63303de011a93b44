/*
 * Filters a dashboard body state's profiles by favorite status inside a coroutine scope and
 * returns a copy of the state built with copy.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.DashboardBodyState
import kotlinx.coroutines.coroutineScope

// Like filterByFavorites, but the favorite filter also keeps the header and filters the favorite profiles.
internal suspend fun DashboardBodyState.filterByFavoritesMP3(favorite: Boolean) = coroutineScope {
    // Profiles whose isSuggested is null are dropped too, since only an exact false passes.
    if (!favorite) {
        return@coroutineScope copy(
            profiles = profiles?.filter { it.isSuggested == false }
        )
    }

    // A null profile list becomes empty here, while the non-favorite branch keeps it null.
    val favorites = profiles?.filter { it.isFavorite == true } ?: emptyList()

    // A null favoriteProfiles also becomes an empty list.
    copy(
        title = title,
        profiles = favorites,
        suggestedHeader = suggestedHeader,
        favoriteProfiles = favoriteProfiles?.filter { it.isFavorite == true } ?: emptyList()
    )
}
