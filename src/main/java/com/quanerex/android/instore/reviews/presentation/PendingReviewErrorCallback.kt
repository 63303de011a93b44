/*
 * Routes a failed pending-review lookup to the presenter's error handler with a fixed message.
 */
package com.quanerex.android.instore.reviews.presentation

internal class PendingReviewErrorCallback(private val receiver: AskReviewPresenter) : Function1<Throwable?, Unit> {
    override fun invoke(error: Throwable?) {
        receiver.handleReviewError("Error retrieving review", error)
    }
}
