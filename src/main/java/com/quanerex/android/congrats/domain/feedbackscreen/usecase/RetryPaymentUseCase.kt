package com.quanerex.android.congrats.domain.feedbackscreen.usecase

import com.quanerex.android.congrats.core.track.CongratsTracker
import com.quanerex.android.congrats.data.feedbackscreen.FeedbackScreenRepositoryImpl
import com.quanerex.android.congrats.model.feedbackscreen.RetryTransactionResponse
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import com.quanerex.android.congrats.model.track.FrictionInfo

/**
 * Asks the server to charge a rejected payment again. A failed call or an error status is reported
 * as friction and comes back as a failed Result.
 */
class RetryPaymentUseCase(
    private val repository: FeedbackScreenRepositoryImpl,
    private val tracker: CongratsTracker,
) {
    suspend operator fun invoke(
        reauthToken: String,
        checkoutSessionId: String,
        data: RetryPaymentData,
    ): Result<RetryTransactionResponse> {
        val result = repository.retryTransaction(reauthToken, checkoutSessionId, data).mapCatching { response ->
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                throw IllegalStateException("Retry transaction failed with status ${response.code()}")
            }
            body
        }
        result.exceptionOrNull()?.let {
            tracker.trackFriction(FrictionInfo(it.message ?: "Retry transaction failed", "retry_transaction"))
        }
        return result
    }
}
