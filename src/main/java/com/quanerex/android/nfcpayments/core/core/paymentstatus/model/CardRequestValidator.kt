package com.quanerex.android.nfcpayments.core.core.paymentstatus.model

import com.quanerex.android.nfcpayments.core.authentication.user.UserIdProvider
import com.quanerex.android.nfcpayments.core.card.repository.local.LocalCardRepository
import com.quanerex.android.nfcpayments.core.initialization.checker.InitializationChecker

/**
 * Base class for any [ConstraintValidator] class that executes a card request repository call
 *
 * @hide
 */
abstract class CardRequestValidator(
    initializeChecker: InitializationChecker,
    private val cardLocalRequestRepository: LocalCardRepository,
    private val userAccess: UserIdProvider
) : ValidatorWithSdkDependency(initializeChecker, userAccess) {
    /**
     * Fetches the user id, then asks the local repository whether the user has a tokenized card.
     */
    internal suspend fun loadCardRequests(): Boolean {
        // The fetched user id is discarded by run, and the result is only the repository answer.
        // fetchUserId still runs first, so anything it throws happens before the lookup.
        return userAccess.fetchUserId().run { cardLocalRequestRepository.userHasTokenizedCard() }
    }
}
