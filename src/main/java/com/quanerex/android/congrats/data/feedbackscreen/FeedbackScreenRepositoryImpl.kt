/*
 * Repository implementation that hands both feedback screen calls straight to the remote data
 * source, without caching or mapping.
 */
package com.quanerex.android.congrats.data.feedbackscreen

import androidx.annotation.VisibleForTesting
import com.quanerex.android.congrats.data.feedbackscreen.remote.FeedbackScreenRemoteDataSource
import com.quanerex.android.congrats.domain.feedbackscreen.repository.FeedbackScreenRepository
import com.quanerex.android.congrats.model.feedbackscreen.FeedbackModel
import com.quanerex.android.congrats.model.feedbackscreen.RetryTransactionResponse
import com.quanerex.android.congrats.model.payaction.RetryPaymentData
import retrofit2.Response

class FeedbackScreenRepositoryImpl(
    @VisibleForTesting
    val feedbackScreenRemoteDataSource: FeedbackScreenRemoteDataSource
) : FeedbackScreenRepository {

    override suspend fun getFeedbackScreen(
        checkoutSessionId: String,
    ): Result<Response<FeedbackModel>> {
        // The Result fails only when the call throws. A non-2xx HTTP status still arrives as a
        // success that holds the Response, so callers must check it.
        return feedbackScreenRemoteDataSource.getFeedbackScreen(checkoutSessionId)
    }

    override suspend fun retryTransaction(
        reauthToken: String,
        checkoutSessionId: String,
        data: RetryPaymentData,
    ): Result<Response<RetryTransactionResponse>> {
        return feedbackScreenRemoteDataSource.retryTransaction(reauthToken, checkoutSessionId, data)
    }
}
