/*
 * Retry callback that reloads the review page without an address payload.
 */
package com.quanerex.android.request.clean.presentation.review

internal class ShowPageErrorRetry(private val activity: CardReviewActivity) : () -> Unit {

    override fun invoke() {
        activity.viewModel.sendEvent(CardReviewAction.LoadPageAction(null))
    }
}
