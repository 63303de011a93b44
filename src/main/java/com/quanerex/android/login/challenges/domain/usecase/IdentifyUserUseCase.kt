/*
 * Turns a user's identifier into a challenge response, sends it to update the login transaction,
 * and reports the outcome as a ChallengeState. execute rejects blank input first, then runs
 * processIdentification inside a catch-all. processIdentification resolves a code from the input,
 * builds the payload, replaces the resource's responses with it, stamps each response with a
 * request context, and asks the repository to update the transaction. Thrown errors and a failed
 * repository Result both go through toIdentificationResult, so callers get a Failed state instead
 * of an exception. The challengeResource passed in is changed in place.
 */
package com.quanerex.android.login.challenges.domain.usecase

import android.content.Context
import com.quanerex.android.login.api.data.ChallengeResponseResource
import com.quanerex.android.login.challenges.codes.ChallengeCodes
import com.quanerex.android.login.challenges.domain.model.ChallengeState
import com.quanerex.android.login.challenges.domain.model.LoginError
import com.quanerex.android.login.challenges.domain.repository.ChallengeRepository
import com.quanerex.android.login.challenges.infrastructure.error.InfrastructureException
import com.quanerex.android.login.challenges.infrastructure.mapper.TechnicalErrorMapper
import com.quanerex.android.login.challenges.network.domain.provider.RequestContextResourceProvider
import com.quanerex.android.login.challenges.network.domain.util.TransactionPathExtractor
import com.quanerex.android.login.challenges.usecases.identificationusecases.GetIdentificationResponseUseCase
import com.quanerex.android.login.RecaptchaConfig

class IdentifyUserUseCase(
    private val requestContextResourceProvider: RequestContextResourceProvider,
    private val resolveCodeByInputUserUseCase: ResolveCodeByInputUserUseCase,
    private val getIdentificationResponseUseCase: GetIdentificationResponseUseCase,
    private val loginRepository: ChallengeRepository,
    private val pathExtractor: TransactionPathExtractor
) {

    /**
     * Orchestrates the user identification process based on the provided input and challenge context.
     *
     * Executes the full identification flow: validates input, resolves the challenge code,
     * builds the identification payload, updates the transaction via the repository, and maps
     * results or errors to a [ChallengeState].
     *
     * @param googleRecaptchaSession Contains the reCAPTCHA token and action name to attach to the request.
     * @param challengeResource The resource containing challenge data from the backend.
     * @param input `Identifier` provided by the user.
     * @param applicationContext Application context used to build the request context resource.
     * @return [ChallengeState] with the updated [ChallengeResponseResource] on success or a [ChallengeState.Failed] describing the failure.
     */
    suspend fun execute(
        input: String,
        challengeResource: ChallengeResponseResource,
        applicationContext: Context,
        googleRecaptchaSession: RecaptchaConfig
    ): ChallengeState {
        // Empty or whitespace-only input returns EmptyInput without calling any collaborator.
        if (input.isBlank()) {
            return ChallengeState.Failed(
                ChallengeState.FailureType.LoginErrorFailure(
                    LoginError.EmptyInput
                )
            )
        }

        return try {
            val processIdentificationUser = processIdentification(
                input,
                challengeResource,
                applicationContext,
                googleRecaptchaSession
            )
            processIdentificationUser
        } catch (e: Throwable) {
            // Any Throwable from code resolution, payload building or the repository call becomes
            // a Failed state here.
            toIdentificationResult(e)
        }
    }

    /**
     * Sorts errors into three failure kinds: login errors, some of which are rewritten;
     * infrastructure errors, reduced to a message; and anything else, wrapped as is.
     */
    private fun toIdentificationResult(error: Throwable): ChallengeState.Failed {
        val failureType = when (error) {
            is LoginError -> {
                val loginError = when (error) {
                    is LoginError.BusinessConflict -> {
                        // A missing embedded, next or errors list makes this false, not null.
                        val hasRecaptchaError = error.errorInfo.embedded?.next?.errors
                            ?.any { it.code == ChallengeCodes.RECAPTCHA.code }
                            ?: false
                        val hasRecaptchaChallenge = error.errorInfo.embedded?.next
                            ?.hasChallengeFor(ChallengeCodes.RECAPTCHA.code) == true
                        // Either signal is enough to need the web view. For example, a conflict
                        // whose next step lists an error with the reCAPTCHA code becomes
                        // RecaptchaWebViewRequired even when no reCAPTCHA challenge is offered.
                        val shouldTriggerWebView = hasRecaptchaError || hasRecaptchaChallenge
                        if (shouldTriggerWebView == true) {
                            LoginError.RecaptchaWebViewRequired(error.errorInfo)
                        } else {
                            // Conflicts without a reCAPTCHA signal pass through unchanged.
                            error
                        }
                    }
                    else -> error
                }
                ChallengeState.FailureType.LoginErrorFailure(loginError)
            }
            is InfrastructureException -> {
                // A new mapper is created for each infrastructure error.
                val mappedMessage = TechnicalErrorMapper().mapToMessage(error)
                ChallengeState.FailureType.MessageFailure(mappedMessage)
            }

            else -> ChallengeState.FailureType.ExceptionFailure(error)
        }
        return ChallengeState.Failed(failureType)
    }

    private suspend fun processIdentification(
        input: String,
        challengeResource: ChallengeResponseResource,
        applicationContext: Context,
        googleRecaptchaSession: RecaptchaConfig
    ): ChallengeState {
        // Code resolution gets the trimmed input, while the payload builder below receives the
        // input as entered.
        val code = resolveCodeByInputUserUseCase.execute(input.trim(), challengeResource)

        val payload = getIdentificationResponseUseCase.execute(
            input,
            code,
            challengeResource,
            googleRecaptchaSession
        )

        // Replacing the list drops any earlier responses, so this payload is the only response
        // sent.
        challengeResource.responses = mutableListOf()
        challengeResource.addResponse(payload)
        // Each non-null response gets its context from the provider, built from the application
        // context.
        challengeResource.responses?.filterNotNull()?.forEach {
            it.context = requestContextResourceProvider.provide(applicationContext)
        }

        // The path taken from the resource selects which transaction the repository updates.
        val transactionId = pathExtractor.extractTransactionPath(challengeResource)

        val updatedResource = loginRepository.updateTransaction(transactionId, challengeResource)

        // Success wraps the updated resource, and a failed Result is mapped the same way as a
        // thrown error.
        return updatedResource.fold(
            onSuccess = { ChallengeState.Succeeded(it) },
            onFailure = { toIdentificationResult(it) }
        )
    }
}
