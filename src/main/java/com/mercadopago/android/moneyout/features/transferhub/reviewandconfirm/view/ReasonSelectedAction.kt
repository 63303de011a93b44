/*
 * Selection callback that stores the chosen reason on the adapter, then refreshes every row so
 * both the old and the new selection redraw.
 */
package com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.view

import com.mercadopago.android.moneyout.features.transferhub.reviewandconfirm.model.domain.Reason

internal class ReasonSelectedAction(private val adapter: TransferReasonAdapter) : Function1<Reason, Unit> {
    override fun invoke(reason: Reason) {
        adapter.selectedReason = reason
        adapter.notifyDataSetChanged()
    }
}
