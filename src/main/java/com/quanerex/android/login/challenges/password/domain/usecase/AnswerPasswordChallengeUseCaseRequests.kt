/*
 * Sends the password answer to the repository. The outer Result holds any thrown exception, and
 * the inner one holds the repository's own outcome.
 */
package com.quanerex.android.login.challenges.password.domain.usecase

import com.quanerex.android.login.api.data.ChallengeResponseResource
import kotlinx.coroutines.coroutineScope

internal suspend fun AnswerPasswordChallengeUseCase.updateTransaction(
    transactionPath: String,
    request: ChallengeResponseResource
): Result<Result<ChallengeResponseResource>> = runCatching {
    coroutineScope {
        loginRepository.updateTransaction(transactionPath, request)
    }
}
