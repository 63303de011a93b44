/*
 * Runs a pending-review lookup off the caller's thread by passing the request to the review
 * repository on the IO dispatcher.
 */
package com.quanerex.android.instore.reviews.retrieve.interactor

import com.quanerex.android.instore.reviews.commons.model.Response
import com.quanerex.android.instore.reviews.core.coroutines.DispatcherProvider
import com.quanerex.android.instore.reviews.retrieve.domain.model.ReviewModel
import com.quanerex.android.instore.reviews.retrieve.repository.ReviewRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RestRetrieveReviewInteractor(
    private val dispatcherProvider: DispatcherProvider,
    private val repository: ReviewRepository
) : ActionInteractor {

    override suspend fun retrieve(
        id: String,
        paymentId: String,
        type: String
    ): Response<Throwable, ReviewModel> = withContext(Dispatchers.IO) {
        repository.retrieve(id, paymentId, type)
    }
}
