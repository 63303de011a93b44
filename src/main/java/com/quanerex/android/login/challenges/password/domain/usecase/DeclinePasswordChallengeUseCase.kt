/*
 * Declines a password challenge by building a request with no answer, finding the transaction path
 * and sending it through the repository's submitDecline. There is no input check because there is
 * no user input. Failures are mapped the same way as when answering, so thrown errors and a failed
 * Result both end up as ChallengeState.Failed.
 */
package com.quanerex.android.login.challenges.password.domain.usecase

import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.api.data.RequestContextResource
import com.quanerex.android.login.challenges.domain.dispatcher.Dispatcher
import com.quanerex.android.login.challenges.domain.model.ChallengeState
import com.quanerex.android.login.challenges.domain.model.LoginError
import com.quanerex.android.login.challenges.domain.repository.ChallengeRepository
import com.quanerex.android.login.challenges.infrastructure.error.InfrastructureException
import com.quanerex.android.login.challenges.infrastructure.mapper.TechnicalErrorMapper
import com.quanerex.android.login.challenges.network.domain.util.TransactionPathExtractor
import kotlinx.coroutines.withContext

class DeclinePasswordChallengeUseCase(
    internal val loginRepository: ChallengeRepository,
    private val getPasswordRequestUseCase: GetPasswordRequestUseCase,
    private val pathExtractor: TransactionPathExtractor,
    private val baseSchedulerProvider: Dispatcher
) {

    suspend operator fun invoke(
        challenge: ChallengeResponseResource,
        requestContext: RequestContextResource
    ): ChallengeState {
        return try {
            // Null is passed for both answer and recaptchaConfig. What the built request contains
            // for a decline is decided by GetPasswordRequestUseCase.
            val response = getPasswordRequestUseCase.execute(
                challenge = challenge,
                requestContextResource = requestContext,
                answer = null,
                recaptchaConfig = null
            )
            val path = pathExtractor.extractTransactionPath(challenge)

            // The decline is submitted on the IO dispatcher. Only this call leaves the caller's
            // context.
            val result = withContext(baseSchedulerProvider.ioDispatcher) {
                loginRepository.submitDecline(path, response)
            }
            // The repository reports its own failures through the returned Result
            result.fold(
                onSuccess = { ChallengeState.Succeeded(it) },
                onFailure = { mapToResult(it) }
            )
        } catch (throwable: Throwable) {
            // Catches exceptions thrown while building the request, extracting the path or
            // submitting the decline, and maps them like a failed Result.
            mapToResult(throwable)
        }
    }

    /**
     * Checks LoginError before InfrastructureException, and wraps any other throwable unchanged as
     * ExceptionFailure. An InfrastructureException is turned into a user-facing message by a new
     * TechnicalErrorMapper.
     */
    fun mapToResult(throwable: Throwable): ChallengeState.Failed {
        return if (throwable is LoginError) {
            ChallengeState.Failed(ChallengeState.FailureType.LoginErrorFailure(throwable))
        } else if (throwable is InfrastructureException) {
            ChallengeState.Failed(ChallengeState.FailureType.MessageFailure(TechnicalErrorMapper().mapToMessage(throwable)))
        } else ChallengeState.Failed(ChallengeState.FailureType.ExceptionFailure(throwable))
    }
}
