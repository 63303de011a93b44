package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

/**
 * Only clears the stored preferences, without touching the card repository.
 */
internal suspend fun DeleteAllCardsByUserIdUseCase.clearStorage() {
    // Cards stay in cardRepository, unlike in clearStorageAndDeleteCards.
    sharedPreferencesStorage.clear()
}
