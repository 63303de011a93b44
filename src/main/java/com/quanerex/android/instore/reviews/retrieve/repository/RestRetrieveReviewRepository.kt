/*
 * Fetches a pending review through the REST API and converts the API response into the domain
 * ReviewModel with the injected mapper.
 */
package com.quanerex.android.instore.reviews.retrieve.repository

import com.quanerex.android.instore.reviews.commons.model.Response
import com.quanerex.android.instore.reviews.commons.model.map
import com.quanerex.android.instore.reviews.retrieve.domain.model.ReviewModel

class RestRetrieveReviewRepository(
    private val retrieveReviewApi: RetrieveReviewApi,
    private val mapper: ActionMapper
) : ReviewRepository {

    override suspend fun retrieve(
        id: String,
        paymentId: String,
        type: String
    ): Response<Throwable, ReviewModel> {
        // The API takes type first, so the arguments are reordered here, and map hands the
        // ReviewResponse payload to the mapper.
        return retrieveReviewApi.retrieve(type, id, paymentId).map {
            mapper.map(it)
        }
    }
}
