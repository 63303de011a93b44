/*
 * Routes a failed review creation to the presenter's error handler with a fixed message.
 */
package com.quanerex.android.instore.reviews.presentation

internal class CreateReviewErrorCallback(private val receiver: AskReviewPresenter) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        receiver.handleReviewError("Error creating review", error)
    }
}
