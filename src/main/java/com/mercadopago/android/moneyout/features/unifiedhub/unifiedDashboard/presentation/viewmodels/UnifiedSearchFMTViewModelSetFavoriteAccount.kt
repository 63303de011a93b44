/*
 * Marks an account as favorite or not, updating the cache before the request so the UI reflects it
 * at once. On success a feedback message is set; on failure the cache is reverted and an error is
 * shown.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.unifiedDashboard.presentation.viewmodels

import com.mercadopago.android.digital_accounts_components.extensions.fillPlaceholder
import com.mercadopago.android.moneyout.commons.utils.Failure
import com.mercadopago.android.moneyout.commons.utils.Success

private suspend fun UnifiedSearchFMTViewModel.setFavoriteAccount(
    id: String?,
    isFavorite: Boolean,
    name: String
) {
    // A null id ends the call with no cache write, request or message.
    if (id == null) return
    dependencies.favoritesCache.saveFavorite(id, isFavorite) // OPTIMISTIC UI UPDATE
    when (val response = dependencies.favoriteAccountUseCase.invoke(requestId = id, isFavorite = isFavorite)) {
        is Success -> {
            // The message key depends on whether the account was being added or removed, and the
            // name fills the placeholder.
            val messageKey = if (isFavorite) "added_favorite_recent_message_success" else "removed_favorite_recent_message_success"
            val message = messageSource.messageFor(messageKey).fillPlaceholder(name)
            _uiState.value = _uiState.value.copy(feedbackMessage = message)
        }
        is Failure -> {
            // Writing the opposite flag puts the cache back to its state before the call.
            dependencies.favoritesCache.saveFavorite(id, !isFavorite)  // UNDO OPTIMISTIC UI UPDATE
            val messageKey = if (isFavorite) "added_favorite_recent_message_error" else "removed_favorite_recent_message_error"
            val message = messageSource.messageFor(messageKey).fillPlaceholder(name)
            showError(message)
        }
    }
}
