package com.quanerex.android.congrats.domain.feedbackscreen.repository

import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.RetryTransactionResponse
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import retrofit2.Response

/**
 * Feedback screen API access. Only thrown failures are failed Results: HTTP error responses come
 * back as successful Results and need mapping.
 */
interface FeedbackScreenRepository {

    suspend fun getFeedbackScreen(checkoutSessionId: String): Result<Response<FeedbackModel>>

    suspend fun retryTransaction(
        reauthToken: String,
        checkoutSessionId: String,
        data: RetryPaymentData,
    ): Result<Response<RetryTransactionResponse>>
}
