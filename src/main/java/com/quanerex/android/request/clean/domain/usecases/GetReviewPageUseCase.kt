/*
 * Fetches the review page from the remote repository as an Outcome, so a thrown Exception becomes
 * an Outcome.Error instead of escaping the suspend call.
 */
package com.quanerex.android.request.clean.domain.usecases

import com.quanerex.android.acquisition.commons.clean.domain.Failure
import com.quanerex.android.acquisition.commons.clean.domain.Outcome
import com.quanerex.android.acquisition.commons.util.ProductSpec
import com.quanerex.android.request.clean.domain.repositories.RequestRemoteRepository

class GetReviewPageUseCase constructor(
    private val repository: RequestRemoteRepository
) {
    suspend operator fun invoke(
        review_path_args: Map<String, String>?,
        productSpec: ProductSpec?
    ): Outcome {
        return try {
            repository.getReviewResponse(review_path_args, productSpec)
        } catch (exception: Exception) {
            // Failure.from turns the caught exception into the failure; an Outcome the repository
            // returns itself, Error included, goes back unchanged.
            Outcome.Error(Failure.from(exception))
        }
    }
}
