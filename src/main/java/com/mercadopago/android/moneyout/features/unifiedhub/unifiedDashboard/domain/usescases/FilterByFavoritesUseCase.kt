/*
 * Filters a response's profiles by the favorite flag and returns a changed copy rather than the
 * same object.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.ProfilesResponse
import kotlinx.coroutines.coroutineScope

class FilterByFavoritesUseCase {

    suspend operator fun invoke(
        favorite: Boolean,
        response: ProfilesResponse
    ): ProfilesResponse = coroutineScope {
        // Here a null profiles list becomes empty, and entries whose isFavorite is null are
        // dropped.
        if (favorite) {
            // Favorites only: the two fields after the profiles are cleared as well
            response.copy(profiles = response.profiles
                ?.filter { it -> it.isFavorite == true } ?: emptyList(), offset = null, limit = null)
        } else {
            // Only entries with isSuggested exactly false stay, so null drops too; a null list
            // stays null, and offset and limit are kept.
            response.copy(profiles = response.profiles
                ?.filter { it -> it.isSuggested == false })
        }
    }
}
