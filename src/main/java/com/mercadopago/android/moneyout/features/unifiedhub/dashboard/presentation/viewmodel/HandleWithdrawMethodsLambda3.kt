/*
 * Sets the view model's state to the EmptyWithdrawMethodsStatus object; it takes no arguments, so
 * every call makes the same update.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.EmptyWithdrawMethodsStatus

internal class HandleWithdrawMethodsLambda3(
    private val viewModel: TransferDashboardViewModel
) {
    suspend operator fun invoke() {
        viewModel.updateState(EmptyWithdrawMethodsStatus)
    }
}
