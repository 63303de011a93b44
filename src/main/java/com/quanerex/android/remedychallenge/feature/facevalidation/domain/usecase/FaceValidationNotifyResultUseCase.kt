/*
 * Checks that five string arguments are non-blank, sends them through the repository's face
 * validation notify call, and maps the response body into the domain notify model inside a Result.
 * Coroutine cancellation is rethrown, not captured, so cancelling the caller still stops it.
 */
package com.quanerex.android.remedychallenge.feature.facevalidation.domain.usecase

import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.remedychallenge.feature.facevalidation.data.model.FaceValidationNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.model.FaceValidationNotify
import com.quanerex.android.remedychallenge.feature.facevalidation.domain.repository.FaceValidationRepository
import java.util.concurrent.CancellationException

internal class FaceValidationNotifyResultUseCase(private val faceValidationRepository: FaceValidationRepository) {

    suspend operator fun invoke(
        challengeId: String,
        reAuthId: String,
        reAuthAud: String,
        reAuthToken: String,
        status: String
    ): Result<FaceValidationNotify> {
        // Blank arguments throw IllegalArgumentException here, before the try, so they reach the
        // caller as exceptions, not as Result.failure.
        require(challengeId.isNotBlank()) { "challengeId must not be blank" }
        require(reAuthId.isNotBlank()) { "reAuthId must not be blank" }
        require(reAuthAud.isNotBlank()) { "reAuthAud must not be blank" }
        require(reAuthToken.isNotBlank()) { "reAuthToken must not be blank" }
        require(status.isNotBlank()) { "status must not be blank" }

        return try {
            // getOrThrow turns a failed repository Result into an exception, so repository errors
            // and mapping check errors both end up as Result.failure below.
            val result = faceValidationRepository.faceValidationNotifyResult(
                challengeId = challengeId,
                reAuthId = reAuthId,
                reAuthAud = reAuthAud,
                reAuthToken = reAuthToken,
                status = status
            ).getOrThrow()
            Result.success(result.toDomainModel())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        private fun FaceValidationNotifyResultBodyResponse.toDomainModel(): FaceValidationNotify {
            // A null or empty status or callbackUrl throws IllegalStateException, which invoke
            // reports as Result.failure; past these checks, toString and orEmpty only convert
            // nullable types.
            check(status.isNotNullOrEmpty()) { "Status can not be null or empty" }
            check(callbackUrl.isNotNullOrEmpty()) { "CallbackUrl can not be null or empty" }
            return FaceValidationNotify(
                status = status.toString(),
                callbackUrl = callbackUrl.orEmpty()
            )
        }
    }
}
