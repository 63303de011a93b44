/*
 * Wraps the given withdraw methods in WithdrawMethodsStatus and passes it to the view model's
 * updateState, with the list unfiltered and unchecked for emptiness.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithdrawMethod
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.WithdrawMethodsStatus

internal class HandleWithdrawMethodsLambda2(
    private val viewModel: TransferDashboardViewModel
) {
    suspend operator fun invoke(list: List<WithdrawMethod>) {
        viewModel.updateState(WithdrawMethodsStatus(list))
    }
}
