package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState

/**
 * Filters the dashboard response by favorites, dropping the suggested contacts section.
 */
internal  fun filterByFavorites(favorite: Boolean,
                                response: BodyState):BodyState {
    // The `== false` check also drops contacts whose isSuggested is null.
    if (!favorite) {
        // Filter out suggestions from recent contacts
        return response.copy(
            recentContacts = response.recentContacts?.filter { it.isSuggested == false }
        )
    }

    // Filter to only show favorites
    val filteredRecentContacts = response.recentContacts?.filter { it.isFavorite == true }
        ?: emptyList()

    // Missing recent contacts become an empty list, and the suggestions and their header are
    // always removed here.
    return response.copy(
        recentContacts = filteredRecentContacts,
        suggestedContacts = null,
        suggestedHeader = null
    )
}
