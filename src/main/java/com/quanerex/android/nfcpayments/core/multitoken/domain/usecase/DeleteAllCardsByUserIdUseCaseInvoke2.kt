package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

/**
 * Clears the stored preferences and then deletes every card of the given user.
 */
internal suspend fun DeleteAllCardsByUserIdUseCase.clearStorageAndDeleteCards(userId: String) {
    // This runs first, so preferences are already cleared even if the card delete below fails.
    sharedPreferencesStorage.clear()
    cardRepository.deleteAllCardsByUserId(userId)
}
