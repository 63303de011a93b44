/*
 * When invoked, simply delegates to the presenter's retry with no tracking.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

internal class BindRetryAction(private val presenter: CostsSectionPresenter) : () -> Unit {
    override fun invoke() {
        presenter.retry()
    }
}
