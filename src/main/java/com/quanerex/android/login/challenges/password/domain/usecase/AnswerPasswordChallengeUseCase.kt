/*
 * Turns a password challenge answer into a ChallengeState by checking the input, building the
 * request, finding the transaction path and submitting it to the repository. A blank answer is
 * rejected before any request is built or sent. Thrown exceptions and a failed Result both go
 * through mapToResult, so errors from these steps come back as ChallengeState.Failed instead of
 * being thrown to the caller.
 */
package com.quanerex.android.login.challenges.password.domain.usecase

import com.quanerex.android.login.RecaptchaConfig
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

class AnswerPasswordChallengeUseCase(
    internal val loginRepository: ChallengeRepository,
    private val getPasswordRequestUseCase: GetPasswordRequestUseCase,
    private val pathExtractor: TransactionPathExtractor,
    private val baseSchedulerProvider: Dispatcher
) {

    suspend operator fun invoke(
        challenge: ChallengeResponseResource,
        answer: String,
        requestContext: RequestContextResource,
        recaptchaConfig: RecaptchaConfig?
    ): ChallengeState {
        return when {
            // isBlank() rejects an empty answer as well as one made only of whitespace, such as "
            // ". In that case the request use case, the path extractor and the repository are
            // never called.
            answer.isBlank() -> ChallengeState.Failed(ChallengeState.FailureType.LoginErrorFailure(LoginError.EmptyInput))
            else -> try {
                // The request is built before the path is extracted. An exception from either step
                // skips the submission and is caught below.
                val response = getPasswordRequestUseCase.execute(
                    challenge = challenge,
                    requestContextResource = requestContext,
                    answer = answer,
                    recaptchaConfig = recaptchaConfig
                )
                val path = pathExtractor.extractTransactionPath(challenge)

                // Only the repository submission is moved to the IO dispatcher. Building the
                // request and extracting the path run in the caller's coroutine context.
                val result = withContext(baseSchedulerProvider.ioDispatcher) {
                    loginRepository.submitAnswer(path, response)
                }
                // The repository reports its own failures through the returned Result
                result.fold(
                    onSuccess = { ChallengeState.Succeeded(it) },
                    onFailure = { mapToResult(it) }
                )
            } catch (throwable: Throwable) {
                // Catches anything thrown while building the request, extracting the path or
                // submitting. This is separate from failures that the repository reports through
                // its Result.
                mapToResult(throwable)
            }
        }
    }

    /**
     * The type checks run in order: LoginError first, then InfrastructureException, and anything
     * else is wrapped unchanged as ExceptionFailure. For example, an InfrastructureException
     * becomes a MessageFailure whose text comes from a new TechnicalErrorMapper created on each
     * call.
     */
    fun mapToResult(throwable: Throwable): ChallengeState.Failed {
        return if (throwable is LoginError) {
            ChallengeState.Failed(ChallengeState.FailureType.LoginErrorFailure(throwable))
        } else if (throwable is InfrastructureException) {
            ChallengeState.Failed(ChallengeState.FailureType.MessageFailure(TechnicalErrorMapper().mapToMessage(throwable)))
        } else ChallengeState.Failed(ChallengeState.FailureType.ExceptionFailure(throwable))
    }
}
