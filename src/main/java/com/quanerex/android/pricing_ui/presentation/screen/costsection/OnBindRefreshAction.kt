/*
 * Forwards the call straight to the presenter's refresh, with no tracking or view work of its own.
 */
package com.quanerex.android.pricing_ui.presentation.screen.costsection

/**
 * Refresh action on bind.
 */
internal class OnBindRefreshAction(
    private val presenter: CostsSectionPresenter,
) : () -> Unit {

    override fun invoke() {
        presenter.refresh()
    }
}
