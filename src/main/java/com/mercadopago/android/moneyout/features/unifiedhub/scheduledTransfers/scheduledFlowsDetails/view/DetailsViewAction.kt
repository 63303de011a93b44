/*
 * Delegates to the activity's getDetailsView so the details can be requested again.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

internal class DetailsViewAction(private val activity: ScheduledFlowsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.getDetailsView()
    }
}
