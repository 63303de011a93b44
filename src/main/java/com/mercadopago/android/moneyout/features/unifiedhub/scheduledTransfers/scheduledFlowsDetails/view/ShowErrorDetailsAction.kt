/*
 * Retries loading the details through the activity's getDetailsView after an error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

internal class ShowErrorDetailsAction(private val activity: ScheduledFlowsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.getDetailsView()
    }
}
