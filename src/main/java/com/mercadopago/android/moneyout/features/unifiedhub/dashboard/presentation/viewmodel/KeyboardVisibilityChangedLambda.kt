/*
 * Passes the view model's dashboardInfo, read when invoked rather than when constructed, to
 * updateKeyboardVisibility together with the captured visibility flag.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

internal class KeyboardVisibilityChangedLambda(
    private val viewModel: TransferDashboardViewModel,
    private val isVisible: Boolean
) {
    suspend operator fun invoke() {
        viewModel.updateKeyboardVisibility(viewModel.dashboardInfo, this.isVisible)
    }
}
