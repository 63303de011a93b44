/*
 * Sends the presenter's current review fields to the create interactor, then folds the result into
 * the error or success callback.
 */
package com.quanerex.android.instore.reviews.presentation

internal suspend fun AskReviewPresenter.createReview() {
    createReviewInteractor.createReview(
        responseCode,
        reviewId,
        paymentId,
        reviewType,
        errorMessage,
        reviewOptions)
            .fold(
                CreateReviewErrorCallback(this),
                CreateReviewSuccessCallback(this)
            )
}
