/*
 * Adapts the activity's onTransferMethodSelected to a plain (WithDrawMethod) -> Unit function and
 * passes each selected method straight through.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod

internal class OnWithdrawMethodSelected(private val activity: TransferDashboardActivity) :
    (WithDrawMethod) -> Unit {

    override fun invoke(withdrawMethod: WithDrawMethod) {
        activity.onTransferMethodSelected(withdrawMethod)
    }
}
