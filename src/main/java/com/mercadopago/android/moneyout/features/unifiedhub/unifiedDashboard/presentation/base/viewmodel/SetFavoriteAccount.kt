/*
 * Marks or unmarks an account as favorite, first in the local favorites cache and then through the
 * use case, and puts a success or error message into state.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.base.viewmodel

import com.mercadopago.android.digital_accounts_components.extensions.replacePlaceholder
import com.mercadopago.android.moneyout.commons.utils.Failure
import com.mercadopago.android.moneyout.commons.utils.Success

private suspend fun UnifiedDashboardSearchBaseViewModel.setFavoriteAccount(
    id: String?,
    isFavorite: Boolean,
    name: String
) {
    // Without an id, nothing is cached, requested or shown.
    if (id == null) return

    // The cache takes the new value before the request, so it already holds it while the call
    // runs.
    dataSources.favoritesCache.setFavorite(id, isFavorite)

    when (val result = dataSources.favoriteAccountUseCase.execute(id, isFavorite)) {
        is Success -> {
            // For example, isFavorite true with Success picks the added key, and the name fills
            // the message placeholder.
            val messageKey = if (isFavorite) {
                "added_favorite_recent_message_success"
            } else {
                "removed_favorite_recent_message_success"
            }

            val message = dashboardMessageSource.message(messageKey)
                .replacePlaceholder(name)
            state.value = state.value.copy(favoriteSuccessMessage = message)
        }

        is Failure -> {
            // Revertir el cambio en el cache si falla la petición
            dataSources.favoritesCache.setFavorite(id, !isFavorite)
            val errorMessageKey = if (isFavorite) {
                "added_favorite_recent_message_error"
            } else {
                "removed_favorite_recent_message_error"
            }

            val errorMessage = dashboardMessageSource.message(errorMessageKey)
                .replacePlaceholder(name)
            state.value = state.value.copy(favoriteErrorMessage = errorMessage)
        }
    }
}
