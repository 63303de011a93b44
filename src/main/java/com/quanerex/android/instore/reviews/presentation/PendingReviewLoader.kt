/*
 * Fetches the pending review for the presenter's id, payment and type, folding the result into the
 * error or success callback.
 */
package com.quanerex.android.instore.reviews.presentation

internal suspend fun AskReviewPresenter.loadPendingReview() {
    retrieveReviewInteractor.retrieve(
        reviewId,
        paymentId,
        reviewType)
            .fold(
                PendingReviewErrorCallback(this),
                PendingReviewSuccessCallback(this)
            )
}
