/*
 * Remote data source that calls FeedbackScreenApi and wraps each call in a Result, turning thrown
 * exceptions into failures.
 */
package com.quanerex.android.congrats.data.feedbackscreen.remote

import androidx.annotation.VisibleForTesting
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.RetryTransactionResponse
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import retrofit2.Response

@VisibleForTesting
class FeedbackScreenRemoteDataSource(private val api: FeedbackScreenApi) {

    /* ************ API 2 ****************/
    suspend fun getFeedbackScreen(
        choSessionId: String
    ): Result<Response<FeedbackModel>> {
        // Only thrown exceptions, such as network or conversion errors, become failures. HTTP
        // error statuses stay inside a successful Result.
        return runCatching { api.getFeedbackScreen(choSessionId) }
    }

    suspend fun retryTransaction(
        reauthToken: String,
        choSessionId: String,
        data: RetryPaymentData
    ): Result<Response<RetryTransactionResponse>> {
        // Named arguments keep the parameter mapping explicit, since the choSessionId parameter is
        // passed to the API's checkoutSessionId parameter.
        return runCatching {
            api.retryTransaction(
                reauthToken = reauthToken,
                checkoutSessionId = choSessionId,
                body = data
            )
        }
    }
}
