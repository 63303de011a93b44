/*
 * Narrows the contact lists of a BodyState and returns a copy, leaving the given state unchanged.
 */
package com.mercadopago.android.moneyout.features.dashboard.domain.usescases

import com.mercadopago.android.moneyout.features.dashboard.domain.models.BodyState

// Keeps the non-suggested contacts, or only the favorites (without suggestions) when isFavorite is set
internal class ProfileFilter(private val receiver: ListenDashboardProfilesUseCase) {
    operator fun invoke(response: BodyState, isFavorite: Boolean): BodyState = receiver.run {

        if(!isFavorite) {
            // The check isSuggested == false drops contacts whose flag is true or null, and a null
            // list stays null.
            response.copy(recentContacts = response.recentContacts?.filter { it.isSuggested == false })
        } else {
            // The favorite branch turns a null recentContacts into an empty list and clears
            // suggestedContacts.
            response.copy(
                recentContacts = response.recentContacts?.filter { it.isFavorite == true } ?: emptyList(),
                suggestedContacts = null
            )
        }
    }
}
