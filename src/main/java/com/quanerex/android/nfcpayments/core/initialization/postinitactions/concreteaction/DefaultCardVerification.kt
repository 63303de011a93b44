/*
 * Makes the default-card setting match a per-user boolean in shared preferences: true makes the
 * user's card the default, and false clears any default that is already set.
 */
package com.quanerex.android.nfcpayments.core.initialization.postinitactions.concreteaction

import com.quanerex.android.nfcpayments.core.card.repository.crud.CardCrudRepository
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryImpl
import com.quanerex.android.nfcpayments.core.storage.sharedpreferences.SharedPreferencesCardStorage

internal class DefaultCardVerification(
    private val cardLocalRequestRepository: LocalCardRepository,
    private val cardCrudRepository: CardCrudRepository,
    private val userId: String
) : ConcreteAction {

    override suspend fun execute() {
        setAsDefaultIfIsNeeded()
    }

    private suspend fun setAsDefaultIfIsNeeded() {
        // The key is "card_status_" followed by the user id, and a missing key reads as false.
        // Both casts must hold, or execute throws ClassCastException.
        val nfcCardRequestStatus =
            ((cardLocalRequestRepository as CardLocalRequestRepositoryImpl).userTokenStorage as SharedPreferencesCardStorage)
                .preferences.getBoolean("card_status_$userId", false)

        if (nfcCardRequestStatus) {
            cardCrudRepository.setDefaultCard(userId)
        } else if (cardCrudRepository.isAnyDefaultCardSet()) {
            cardCrudRepository.unsetDefaultCard()
        }
    }
}
