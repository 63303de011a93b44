/*
 * Clears the locally stored card preferences of the current user as one step of the delete chain.
 * It fetches the user id from the provider, then removes that user's preferences through the
 * repository implementation, and reports success under its own name.
 */
package com.quanerex.android.nfcpayments.core.card.domain.delete.executor

import com.quanerex.android.nfcpayments.core.authentication.user.AuthenticatedUserIdProvider
import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.domain.delete.executor.base.BaseCardDeleteExecutor
import com.quanerex.android.nfcpayments.core.card.domain.delete.model.DeleteResult
import com.quanerex.android.nfcpayments.core.card.repository.local.CardLocalRequestRepositoryImpl
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository

class SharedPrefDeleteExecutor(
    private val cardLocalRequestRepository: LocalCardRepository,
    private val userAccess: UserIdProvider
): BaseCardDeleteExecutor() {
    private val name = "SharedPrefDeleteExecutor"

    override fun getName(): String = name

    override suspend fun execute(): DeleteResult {
        // Both casts require the injected provider and repository to be these concrete classes; a
        // mismatch throws before anything is deleted.
        val userId = (userAccess as AuthenticatedUserIdProvider).fetchUserId()
        (cardLocalRequestRepository as CardLocalRequestRepositoryImpl).deleteCardPreferences(userId)
        // Success is returned without checking any outcome, and next is not consulted here.
        return DeleteResult.Success(name)
    }
}
