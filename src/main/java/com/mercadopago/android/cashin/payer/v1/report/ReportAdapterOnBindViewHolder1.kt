/*
 * Records the tapped report option as the adapter's selection, then notifies a full data change so
 * every row rebinds against it.
 */
package com.mercadopago.android.cashin.payer.v1.report

import com.mercadopago.android.cashin.payer.v1.report.model.ReportResponse

private class ReportAdapterOnBindViewHolder1(
    private val adapter: ReportAdapter,
) : (ReportResponse.Option) -> Unit {
    override fun invoke(option: ReportResponse.Option) {
        adapter.selectedOption = option
        adapter.notifyDataSetChanged()
    }
}
