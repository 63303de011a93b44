/*
 * Callable that marks the view model's tooltip as dismissed when invoked.
 */
package com.quanerex.android.discounts.payers.home.view.ui.legacy

private class TooltipBuilderDismissFirst(private val viewModel: HomeViewModelLegacy) :
    () -> Unit {
    override fun invoke() {
        viewModel.isTooltipDismissed = true
    }
}
