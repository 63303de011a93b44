/*
 * Sends the decline response to the repository. runCatching puts any thrown exception in the outer
 * Result, and the inner one is the repository's outcome.
 */
package com.quanerex.android.login.challenges.password.domain.usecase

import com.quanerex.android.login.api.data.ChallengeResponseResource
import kotlinx.coroutines.coroutineScope

internal suspend fun DeclinePasswordChallengeUseCase.updateTransaction(
    transactionPath: String,
    declineResponse: ChallengeResponseResource
): Result<Result<ChallengeResponseResource>> = runCatching {
    coroutineScope {
        loginRepository.updateTransaction(transactionPath, declineResponse)
    }
}
