/*
 * Sets or clears an account's favorite mark optimistically. The cache changes first, then the use
 * case is called. On success a message formatted with the account name is shown. On failure the
 * cache is flipped back and an error message is shown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.digital_accounts_components.extensions.formatWith
import com.mercadopago.android.moneyout.commons.utils.Failure
import com.mercadopago.android.moneyout.commons.utils.Success
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.data.DashboardMessageSource

internal suspend fun UnifiedDashboardFMTViewModel.setFavoriteAccount(id: String?, isFavorite: Boolean, name: String) {
    // A null id returns at once, with no cache change or message.
    if (id == null) return
    
    // Update the cache right away; it is reverted below if the request fails.
    dependencies.favoriteCache.update(id, isFavorite)
    
    when (val result = dependencies.favoriteAccountUseCase.setFavorite(id, isFavorite)) {
        is Success -> {
            // The key follows the requested state: isFavorite=true picks the "added" key.
            val successKey = if (isFavorite) "added_favorite_recent_message_success" else "removed_favorite_recent_message_success"
            // The cast requires messageSource to be a DashboardMessageSource; any other type
            // throws ClassCastException.
            val message = (messageSource as DashboardMessageSource).getMessage(successKey).formatWith(name)
            uiState.value = uiState.value.copy(successMessage = message)
        }
        is Failure -> {
            // Writes the opposite of the requested state back, undoing the update made before the
            // request.
            dependencies.favoriteCache.update(id, !isFavorite)
            
            val errorKey = if (isFavorite) "added_favorite_recent_message_error" else "removed_favorite_recent_message_error"
            val message = (messageSource as DashboardMessageSource).getMessage(errorKey).formatWith(name)
            uiState.value = uiState.value.copy(errorMessage = message)
        }
    }
}
