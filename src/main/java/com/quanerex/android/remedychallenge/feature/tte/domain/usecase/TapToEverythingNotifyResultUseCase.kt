/*
 * Reports a challenge result through the repository and maps the response body to a domain notify
 * model, returning every outcome as a Result. A repository failure is rethrown by getOrThrow and
 * caught, and a missing status or callback URL fails the mapping the same way.
 */
package com.quanerex.android.remedychallenge.feature.tte.domain.usecase

import com.quanerex.android.ccapcommons.extensions.isNotNullOrEmpty
import com.quanerex.android.remedychallenge.feature.tte.data.model.TapToEverythingNotifyResultBodyResponse
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingNotify
import com.quanerex.android.remedychallenge.feature.tte.domain.model.TapToEverythingStatus
import com.quanerex.android.remedychallenge.feature.tte.domain.repository.TapToEverythingRepository
import java.util.concurrent.CancellationException

/**
 * This use case informs Remedy of the result of the Tap To Everything challenge.
 *
 * The use case calls the repository and returns the status and the **callbackUrl** received in the response.
 */

internal class TapToEverythingNotifyResultUseCase(
    private val tapToEverythingRepository: TapToEverythingRepository
) {

    suspend operator fun invoke(
        challengeId: String?,
        status: TapToEverythingStatus?,
        cardTokenId: String?,
        errorCode: String?
    ): Result<TapToEverythingNotify> = try {
        // getOrThrow turns a failed repository Result into an exception so that one catch handles
        // both transport and mapping errors.
        val response = tapToEverythingRepository.tapToEverythingNotifyResult(
            challengeId = challengeId,
            status = status,
            cardTokenId = cardTokenId,
            errorCode = errorCode
        ).getOrThrow()
        Result.success(response.toNotify())
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine still stops instead of the cancellation
        // becoming a failure Result.
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    private fun TapToEverythingNotifyResultBodyResponse.toNotify(): TapToEverythingNotify {
        // check throws IllegalStateException, which invoke catches and returns as a failure.
        check(status.isNotNullOrEmpty()) { "Status can not be null or empty" }
        check(callbackUrl.isNotNullOrEmpty()) { "CallbackUrl can not be null or empty" }

        // orEmpty only adapts the nullable type, because the checks above have already rejected an
        // empty value.
        return TapToEverythingNotify(
            status = status.toString(),
            callbackUrl = callbackUrl.orEmpty()
        )
    }
}
