/*
 * Passes a chosen WithDrawMethod straight to the activity's onTransferMethodSelected, so it can
 * serve as a plain selection callback.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.dashboard.presentation

import com.mercadopago.android.moneyout.features.unifiedhub.dashboard.domain.WithDrawMethod

// Forwards the selected withdraw method to the activity.
internal class TransferMethodSelectedHandler(
    private val activity: TransferDashboardActivity
) : kotlin.jvm.functions.Function1<WithDrawMethod, kotlin.Unit> {

    override fun invoke(outcome: WithDrawMethod) {
        activity.onTransferMethodSelected(outcome)
    }
}
