/*
 * Loads the current user's cards through the repository, doing nothing when no user is logged in.
 * It calls checkIfUserExists before loadCards, in that order, inside one coroutine scope.
 */
package com.quanerex.android.nfcpayments.core.multitoken.domain.usecase

import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.nfcpayments.core.multitoken.data.repository.MultitokenRepository
import kotlinx.coroutines.coroutineScope

class LoadCardUseCase(private val cardsRepository: MultitokenRepository) {

    suspend operator fun invoke() = coroutineScope {
        val userId = AuthenticationInstance.userId ?: return@coroutineScope
        checkIfUserExists(userId)
        loadCards(userId)
    }

    private suspend fun checkIfUserExists(userId: String) {
        cardsRepository.checkIfUserExists(userId)
    }

    private suspend fun loadCards(userId: String) {
        cardsRepository.loadCards(userId)
    }
}
