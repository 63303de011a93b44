/*
 * Narrows a dashboard BodyState by a favorites flag and returns a copy, keeping both section
 * headers.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.usescases

import com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.domain.models.BodyState

internal fun filterByFavoritesMP3(favorite: Boolean,
                                  response: BodyState):BodyState  {
    // When favorite is false, only recent contacts whose isSuggested is exactly false remain, and
    // suggested contacts are left untouched.
    if (!favorite) {
        // Filter out suggestions from recent contacts
        return response.copy(
            recentContacts = response.recentContacts?.filter { it.isSuggested == false }
        )
    }

    // Filter to only show favorites
    val filteredRecentContacts = response.recentContacts?.filter { it.isFavorite == true }
        ?: emptyList()

    // Unlike the recent list, suggested contacts are also filtered to favorites, and a null list
    // becomes empty.
    val filteredSuggestedContacts = response.suggestedContacts?.filter { it.isFavorite == true }
        ?: emptyList()

    return response.copy(
        recentHeader = response.recentHeader,
        recentContacts = filteredRecentContacts,
        suggestedHeader = response.suggestedHeader,
        suggestedContacts = filteredSuggestedContacts
    )
}
