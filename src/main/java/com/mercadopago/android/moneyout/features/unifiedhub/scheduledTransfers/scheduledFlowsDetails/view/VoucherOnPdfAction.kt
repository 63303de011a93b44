/*
 * Requests the transfer receipt through the activity's getVoucherOnPdf and tracks the click.
 */
package com.mercadopago.android.moneyout.features.unifiedhub.scheduledTransfers.scheduledFlowsDetails.view

internal class VoucherOnPdfAction(private val activity: ScheduledFlowsDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.getVoucherOnPdf()
    }
}
