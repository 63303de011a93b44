/*
 * Forwards a 3DS challenge result, with optional error code and message, to the repository and
 * maps the reply to ThreeDsNotifyUseCaseResult. Repository errors and incomplete replies become
 * Result.failure, while coroutine cancellation is rethrown.
 */
package com.quanerex.android.remedychallenge.feature.threeds.domain.usecase

import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.remedychallenge.feature.threeds.domain.repository.ThreeDsRepository
import com.quanerex.android.remedychallenge.feature.threeds.domain.usecase.model.ThreeDsNotifyUseCaseResult
import java.util.concurrent.CancellationException

/**
 * [ThreeDsNotifyResultUseCase]
 * Use case designed for notify the 3DS SDK result.
 */
internal class ThreeDsNotifyResultUseCase(private val threeDsRepository: ThreeDsRepository) {

    internal suspend operator fun invoke(
        challengeId: String?,
        challengeStatus: String?,
        errorCode: String?,
        errorMessage: String?
    ): Result<ThreeDsNotifyUseCaseResult> {
        return try {
            val threeDsNotifyResult =
                threeDsRepository.threeDsNotifyStatus(challengeId, challengeStatus, errorCode, errorMessage)
                    .getOrThrow()
            // The reply is accepted only with a non-null status and a non-empty callbackUrl. A
            // missing callbackUrl fails with the same exception message as a missing status. code
            // and message may still be null.
            if (threeDsNotifyResult.status == null || !threeDsNotifyResult.callbackUrl.isNotNullOrEmpty()) throw IllegalStateException(
                "Status can not be null"
            )
            Result.success(
                ThreeDsNotifyUseCaseResult(
                    threeDsNotifyResult.status,
                    threeDsNotifyResult.callbackUrl,
                    threeDsNotifyResult.code,
                    threeDsNotifyResult.message
                )
            )
        } catch (e: CancellationException) {
            // Rethrown ahead of the generic catch so cancellation is not turned into a failed
            // Result.
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
