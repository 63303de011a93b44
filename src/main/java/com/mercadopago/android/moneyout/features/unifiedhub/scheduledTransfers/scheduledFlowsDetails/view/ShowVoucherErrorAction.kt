/*
 * Retries fetching the receipt through the activity's getVoucherOnPdf after an error.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

internal class ShowVoucherErrorAction(private val activity: ScheduledFlowsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.getVoucherOnPdf()
    }
}
