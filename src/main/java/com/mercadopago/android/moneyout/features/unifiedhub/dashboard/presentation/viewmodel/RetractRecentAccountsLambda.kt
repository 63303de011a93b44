/*
 * Hides the recent accounts by setting HiddenRecentAccountsStatus on the view model, but only when
 * b7.b() returns true; otherwise the call changes nothing.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.viewmodel

import com.google.android.gms.internal.mlkit_vision_barcode.b7
import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation.status.HiddenRecentAccountsStatus

internal class RetractRecentAccountsLambda(
    private val viewModel: TransferDashboardViewModel
) {
    suspend operator fun invoke() {
        if (b7.b()) {
            viewModel.updateState(HiddenRecentAccountsStatus)
        }
    }
}
