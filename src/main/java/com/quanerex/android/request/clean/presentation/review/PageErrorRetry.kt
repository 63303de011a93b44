/*
 * Retries a page load by sending the view model a LoadPage event with a null argument.
 */
package com.quanerex.android.request.clean.presentation.review

class PageErrorRetry(private val activity: CardReviewActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.onEvent(BuyerQrPresenter.LoadPage(null))
    }
}
